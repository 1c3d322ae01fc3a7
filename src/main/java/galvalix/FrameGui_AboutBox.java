/*
 * Builds a modal, fixed-size about dialog on a black background. It holds a logo image, a title, a
 * version label and a block of contact text, all placed at absolute coordinates.
 */
package galvalix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class FrameGui_AboutBox extends JDialog implements ActionListener
{
  ImageIcon image1 = new ImageIcon();

  String product = "";
  String version = "1.0";
  String copyright = "Copyright (c) 2006";
  String comments = "";
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JTextArea jTextArea1 = new JTextArea();

  /**
   * Errors raised by jbInit are printed to standard error rather than thrown, so the dialog can
   * still open partly built.
   */
  public FrameGui_AboutBox(Frame parent) {
    super(parent);
    try {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  public FrameGui_AboutBox() {
    this(null);
  }
  private void jbInit() throws Exception {
    // Images are looked up relative to the FrameGui class, so about.png and pietlogo.jpg must sit
    // in the same package as that class.
    image1 = new ImageIcon(FrameGui.class.getResource("about.png"));
    this.setTitle("About PiET");
    // With a null layout, each component appears only if it is given explicit bounds, as done
    // below.
    getContentPane().setLayout(null);
    getContentPane().setBackground(Color.black);
    this.setModal(true);

    this.setResizable(false);
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 10));
    jLabel1.setIcon(new ImageIcon(FrameGui.class.getResource("pietlogo.jpg")));
    jLabel1.setBounds(new Rectangle(0, 0, 167, 189));
    jLabel2.setFont(new Font("Dialog", Font.BOLD, 12));
    jLabel2.setForeground(UIManager.getColor("window"));

    jLabel3.setForeground(Color.white);
    jLabel3.setText("Version 1.0");
    jLabel3.setBounds(new Rectangle(292,29,78,15));

    jTextArea1.setBackground(Color.black);
    // Disabling stops selection and focus, and the disabled text colour keeps the text white
    // instead of greyed out.
    jTextArea1.setEnabled(false);
    jTextArea1.setFont(new java.awt.Font("Default", Font.PLAIN, 12));
    jTextArea1.setDisabledTextColor(Color.white);
    jTextArea1.setEditable(false);
    jTextArea1.setText("Author: Jane Doe\nUniversity: Universit\u2021 degli Studi di Udine\nWeb Page: www.pitools.example/piet\n\nFor any question, comment or bug segnalation\nplease contact me at: author@mail.example");
    jTextArea1.setLineWrap(true);
    jTextArea1.setBounds(new Rectangle(166, 47, 311, 138));
    getContentPane().add(jLabel1);
    getContentPane().add(jLabel2);
    getContentPane().add(jLabel3);
    getContentPane().add(jTextArea1);
    jLabel2.setText("Pi Calculus Equivalences Tester");
    jLabel2.setBounds(new Rectangle(228, 11, 196, 16));
  }

  public void actionPerformed(ActionEvent e) {
  }
}
