package galvalix;

/**
 * Starts the program: shows the splash while the main window is built, then closes it.
 */
public class Main
{
	public static void main(String[] args)
	{
		SplashWindow splash = SplashWindow.showImgFile("pietlogo.jpg", 189, 167);
		FrameGui frame = new FrameGui();
		frame.setVisible(true);
		splash.dispose();
	}
}
