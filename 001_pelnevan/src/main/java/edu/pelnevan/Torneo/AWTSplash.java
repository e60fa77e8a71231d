package edu.pelnevan.Torneo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.DataInputStream;

public class AWTSplash extends Window {
	public static Image SPLASH = null;
	public static int SPLASH_DELAY = 8000;
	private static AWTSplash mainFrame = null;
	static Image image;

	//Called When time has elapsed
	public static synchronized void close() {
		if (mainFrame != null) {
			mainFrame.dispose();
			mainFrame.getOwner().dispose();
			mainFrame = null;
		}
	}

	public AWTSplash() {
		this(SPLASH);
		mainFrame = this;
		mainFrame.setVisible(true); //Show it

		//Create a new thread
		Thread splashThread = new Thread(new Runnable() {
			public void run() {
				try {
					//Sleep for the Splash Screen Delay
					Thread.sleep(SPLASH_DELAY);

				} catch (Throwable t) {}

				AWTSplash.close();
			}
		});
		splashThread.start(); //Start the Thread  
	}

	//Constructor, with an Image Load
	private AWTSplash(Image image) {
		super(new Frame());
		int iwidth, iheight;

		try
	{
	if (image == null)
		{
					//Load the bundled image into a fixed-size buffer
					DataInputStream stream = new DataInputStream(AWTSplash.class.getClassLoader().getResourceAsStream("edu/pelnevan/Torneo/Splash.jpg"));
					byte[] bytes = new byte[76286];
					try {
						stream.readFully(bytes);
					} finally {
						stream.close();
					}
					image =	Toolkit.getDefaultToolkit().createImage(bytes);
		}
				
	}

		catch (Throwable t) {}
		AWTSplash.image = image;

		MediaTracker mt = new MediaTracker(this);
		mt.addImage(AWTSplash.image, 0);
		try {
			mt.waitForID(0);
		} catch (Exception e) {}

		//Obtain Image Size
		iwidth = AWTSplash.image.getWidth(this);
		iheight = AWTSplash.image.getHeight(this);

		//Set Your Window Size
		setSize(iwidth, iheight);

		//Place Window in the middle of the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int w = screenSize.width;
		int h = screenSize.height;

		int left = (w-iwidth)/2;
		int top = (h-iheight)/2;

		setLocation(left, top);
	}

	//Paint the Image
	public synchronized void paint(Graphics g) {
		g.drawImage(AWTSplash.image, 0, 0, this);
		notifyAll();
	}

	public static void showSplash(String file) {
		mainFrame = new AWTSplash(Toolkit.getDefaultToolkit().getImage(file));
		mainFrame.setVisible(true); //Show it
	}
	public static void showSplash(Image image) {
		mainFrame = new AWTSplash(image);
		mainFrame.setVisible(true); //Show it
	}

}
