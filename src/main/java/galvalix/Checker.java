/*
 * Runs an external checker program as a child process and streams its output into a Swing text
 * component. run builds the command line, starts the process and hands its standard output and
 * error streams to two reader threads. Each reader appends its lines to the component and then
 * calls streamFinished. Once the process exits, run waits until both readers have reported and
 * then passes the exit value to the Observable observers. destroy kills the process and suppresses
 * that notification.
 */
package galvalix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.text.JTextComponent;

/**<b>This class runs the PiET core program as an external process.</b>
 * This thread waits for the PiET bin program to finish,
 * then it reports the exit status back to its observers.
 *
 * It starts two consumers, StreamConsumerError and StreamConsumerOutput,
 * which copy the process streams into the given text component.
 *
 */

public class Checker extends Observable implements Runnable,IWaitStream
{
private Process p=null;
private JTextComponent tc=null;
private String fileName = null;
/**
 * Set true at the start of each run and false by destroy; run notifies observers only while it is
 * still true.
 */
private volatile boolean bTerminatoAutonomamente = true;
private String m_checkerPath = null;
private String equivalenza=null;
private String max_numero_stati=null;
private boolean use_comp;
private boolean print_rel;
/**
 * Count of reader threads that have finished, from 0 to 2; run resets it before starting the
 * readers and polls it after waitFor.
 */
public volatile short streamFinished=0;

    public Checker(String m_checkerPath,String fileName,JTextComponent tc,String equivalenza, String max_numero_stati,boolean use_comp,boolean print_rel){
        this.fileName = fileName;
        this.tc = tc;
        this.m_checkerPath = m_checkerPath;
        this.equivalenza=equivalenza;
        this.max_numero_stati=max_numero_stati;
        this.use_comp=use_comp;
        this.print_rel=print_rel;
    }

    /**
     * Each reader thread calls this once; it is synchronized because ++ is not atomic, and two
     * readers finishing together must both be counted.
     */
    public synchronized void streamFinished(){

        streamFinished++;

    }

  //Esegue... e quindi passa l'input stream ai due consymerstream

  public void run() {
      streamFinished=0;
      bTerminatoAutonomamente = true;
      // Argument order is program path, equivalenza, max_numero_stati, fileName, then the optional
      // flags. With both flags set, the array becomes {path, equivalenza, max_numero_stati,
      // fileName, "cmp", "pr"}, six entries.
      ArrayList command= new ArrayList();
      command.add(m_checkerPath);
      command.add(equivalenza);
      command.add(max_numero_stati);
      command.add(fileName);
      if (this.use_comp)
          command.add("cmp");
      if (this.print_rel)
          command.add("pr");
      try {
          String[] arr=new String[command.size()];
          for (int i=0 ; i<command.size() ; i++){
              arr[i]=(String)command.get(i);
          }
          // The array form of exec passes each entry as a single argument, so a file name
          // containing spaces stays whole.
          p = Runtime.getRuntime().exec(arr);
          // The checker reads nothing from its standard input.
          p.getOutputStream().close();



      // Both streams are drained at the same time, because a child that fills an unread pipe can
      // block, and then waitFor would never return.
      StreamConsumerError errorConsumer =
        new StreamConsumerError(p.getErrorStream(), tc,this);
      StreamConsumerOutput outputConsumer =
        new StreamConsumerOutput(p.getInputStream(), tc,this);
      errorConsumer.start();
      outputConsumer.start();

        int exitVal=p.waitFor();

        // False here means destroy ran, so no result is reported.
        if (bTerminatoAutonomamente){
            // Waiting for both readers means observers are notified only after all output is in
            // the component; the count is polled every 30 ms.
            while (streamFinished<2) {
                    try {
                        Thread.sleep(30L);
                    } catch (InterruptedException e) {}
            }

           // Observable ignores notifyObservers unless setChanged was called first.
           this.setChanged();
           this.notifyObservers(new Integer(exitVal));
        }
    }
      catch (IOException ioe) {
          // Appends the message: an empty selection at the end of the text makes replaceSelection
          // insert there.
          int end = tc.getText().length();
          tc.select(end, end);
          tc.replaceSelection("\n"+ioe.getMessage()+"\n");
          // The run failed before the checker started, so observers get a non-zero exit value.
          this.setChanged();
          this.notifyObservers(new Integer(-1));
      }
      catch (InterruptedException ie){
          this.setChanged();
          this.notifyObservers(ie);
      }
    }

    /**
     * Clears the flag before killing the process, so run does not report the exit value it then
     * gets from waitFor. Expects run to have already started the process.
     */
    public void destroy() {
        bTerminatoAutonomamente = false;
        p.destroy();

        p=null;

    }



  class StreamConsumerOutput extends Thread {
      private JTextComponent whereToReportStream;
      private InputStream is;
      private IWaitStream someoneToAdvise;

      StreamConsumerOutput(InputStream is,JTextComponent whereToReportStream,IWaitStream someoneToAdvise) {
          this.is=is;
          this.whereToReportStream=whereToReportStream;
          this.someoneToAdvise=someoneToAdvise;
      }

      public void run() {
          try {
              InputStreamReader isr = new InputStreamReader(is);
              BufferedReader br = new BufferedReader(isr);
              String line=null;
              while ( (line = br.readLine()) != null){

                  // An @EOF line stops reading early, and anything after it is left unread.
                  if (!line.equals("@EOF")){
                      // Both consumers append to the same component, so each append holds its lock.
                      synchronized (whereToReportStream) {
                          int end=whereToReportStream.getText().length();
                          whereToReportStream.select(end,end);
                          whereToReportStream.replaceSelection(line+"\n");
                      }
                  }else break;

              }
        } catch (IOException ioe) {
            synchronized (whereToReportStream) {
                int end=whereToReportStream.getText().length();
                whereToReportStream.select(end,end);
                whereToReportStream.replaceSelection("\nSystem error! Check the PiET path!\n");
            }
        }
        // The stream is closed and streamFinished is called after both a normal end and an
        // IOException, so run's count still reaches 2 after a read error.
        try {
            is.close();
        } catch (IOException ioe) {}
        if (someoneToAdvise!=null)
        someoneToAdvise.streamFinished();
      }
  }

  /**
   * Runs the same loop as StreamConsumerOutput on the process error stream; both readers write to
   * one component, so their lines can interleave, one whole line at a time.
   */
  class StreamConsumerError extends Thread {
      private JTextComponent whereToReportStream;
      private InputStream is;
      private IWaitStream someoneToAdvise;

      StreamConsumerError(InputStream is,JTextComponent whereToReportStream, IWaitStream someoneToAdvise) {
          this.is=is;
          this.whereToReportStream=whereToReportStream;
          this.someoneToAdvise=someoneToAdvise;
      }

      public void run() {
          try {
              InputStreamReader isr = new InputStreamReader(is);
              BufferedReader br = new BufferedReader(isr);
              String line=null;
              while ( (line = br.readLine()) != null){

                  if (!line.equals("@EOF")){
                      synchronized (whereToReportStream) {
                          int end=whereToReportStream.getText().length();
                          whereToReportStream.select(end,end);
                          whereToReportStream.replaceSelection(line+"\n");
                      }
                  }else break;

              }
          } catch (IOException ioe) {
             synchronized (whereToReportStream) {
                 int end=whereToReportStream.getText().length();
                 whereToReportStream.select(end,end);
                 whereToReportStream.replaceSelection("\nSystem error! Check the PiET path!\n");
             }
          }
          try {
              is.close();
          } catch (IOException ioe) {}
          if (someoneToAdvise!=null)
          someoneToAdvise.streamFinished();
      }
  }

}
