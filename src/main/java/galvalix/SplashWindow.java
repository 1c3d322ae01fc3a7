/*
 * Shows an image in a borderless AWT Window centred on the screen, owned by a Frame that is never
 * made visible. The static show methods build an instance, then size, centre, show and raise it in
 * that order. initialize makes the frame and window displayable with addNotify. removeNotify and
 * dispose release them window first, and dispose also sets the flag read by getDisposed.
 */
package galvalix;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class SplashWindow {
    JLabel imageViewer;
    Window window;
    Frame frame;
    boolean disposed = false;

    /**
     * Parameters come as height then width, the same order centerAndSetVisible takes.
     */
    public static SplashWindow showImgFile(String imgFileName,
					   int height,
					   int width
					   ) {
      SplashWindow instance = new SplashWindow(imgFileName);
      instance.centerAndSetVisible(height, width);
      return instance;
    }

    public static SplashWindow showImg(Image image,
				       int height,
 				       int width
				     ) {
      SplashWindow instance = new SplashWindow(image);
      instance.centerAndSetVisible(height, width);
      return instance;
    }

    public SplashWindow(Image image) {
	initialize(image);
    }

    public SplashWindow(String imgFileName) {
	// The image name resolves against this class's package, and Toolkit may load the pixels lazily
	// after this returns.
	Image image = Toolkit.getDefaultToolkit().getImage(
		SplashWindow.class.getResource( imgFileName ) );
	initialize(image);
    }

    public   void hideImage() {
	// Releases native resources rather than calling setVisible(false).
	this.removeNotify();
    }

    public void centerAndSetVisible(int height, int width) {
	   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	   // Example: on a 1920x1080 screen with width 400 and height 300, the window lands at x=760,
	   // y=390.
	   setLocation(
		   (screenSize.width - width) / 2,
		   (screenSize.height - height) / 2);

	   setSize(new Dimension(width, height));
	   setVisible(true);
	   toFront();

    }

    public void setSize(Dimension dimension) {
	window.setSize(dimension);
	// This guard matters when setSize runs before initialize has created the label.
	if (null != imageViewer)
	    imageViewer.setSize(dimension);
    }

    public void setLocation(int x, int y) {
	window.setLocation(x, y);
    }

    public void setVisible(boolean visible) {
	window.setVisible(visible);
    }

    public void toFront() {
	window.toFront();
    }


    private void initialize(Image image) {
      frame = new Frame();
      frame.addNotify();

      window = new Window(frame);
      window.addNotify();

      imageViewer = new JLabel(new ImageIcon(image, "splash image"));
      window.add(imageViewer);
    }

    boolean getDisposed() {
	return disposed;
    }

    public void dispose() {
	disposed = true;
	this.removeNotify();
	window.dispose();
	frame.dispose();
    }

    public Frame getParent() {
        return frame;
    }

    public void removeNotify() {
	// The window goes first because it is owned by the frame.
	window.removeNotify();
	frame.removeNotify();
    }

    @Override
    public void finalize() {
	this.removeNotify();
    }

}
