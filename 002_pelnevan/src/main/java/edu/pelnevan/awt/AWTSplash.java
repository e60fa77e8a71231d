package edu.pelnevan.awt;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;

public class AWTSplash extends Window {
    
	public static Image SPLASH = null;

	public static int SPLASH_DELAY = 8000;

	static AWTSplash mainFrame = null;
    
	public static synchronized void close()
	{
		if (mainFrame != null)
		{
			// Cierra y libera los recursos asignados
			mainFrame.dispose();
			mainFrame.getOwner().dispose();
			mainFrame = null;
		}
	}
    
	static Image image;

	private AWTSplash(Image imagen)
	{
		super (new Frame());
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

		int w = 300, h = 300;

		if (imagen == null)
			image = null;
		else
		{
			image = imagen.getScaledInstance((int)(screen.height*0.75), (int)(screen.height*0.75), Image.SCALE_DEFAULT);			

			// Carga la imagen
			MediaTracker mt = new MediaTracker (this);
			mt.addImage (image, 0);
			try {
				mt.waitForID (0);
			}
			catch (Exception e) {}
			w = image.getWidth (this);
			h = image.getHeight (this);
		};

		setSize (w,h);
		setLocation ((screen.width - w) / 2, (screen.height - h) / 2);
		// Hilo interno para cerrar el splash
		new Thread( 
			new Runnable() {
				public void run() {
					// Espera el tiempo del splash en 10 fracciones
					if (SPLASH_DELAY > 10)
					{
						int i = 0;
						do {
							try {
								Thread.sleep (SPLASH_DELAY / 10);
								// Solicito que el focus vaya al mainFrame, pues vamos a cerrar luego...

								if (i < 2)
									mainFrame.requestFocus();
							}
							catch (Throwable e) {}
						}
						while (++i < 10);
					};

					// Cerramos el splash
					AWTSplash.this.transferFocus();
					close();
				}
			}
			).start();
	}

	public synchronized void paint (Graphics g)
	{
		if (image != null)		
			g.drawImage (image, 0, 0, this);
		else
			g.drawString ("AWTSplash - La imagen no se encuentra...", 50, 50);
	}

	public static void showSplash (Class resourceClass, String resourceName, 
			int spl_delay, String[] classList)
	{
		try
		{

			SPLASH_DELAY = spl_delay;

			// Abre la imagen indicada
			URL url = resourceClass.getResource(resourceName);
			if (url == null) 
				mainFrame = new AWTSplash (null);
			else
				mainFrame = new AWTSplash( Toolkit.getDefaultToolkit().getImage(url) );
			
			mainFrame.setVisible (true);

			// Precarga las clases indicadas
			for (int i = 0; i < classList.length; i ++)
			{
				try {
					Class c = Class.forName( classList[i] );
					c.getName();
				}
				catch (Exception e) {}
			}

			// Duerme la mitad del tiempo con el splash, y despues
			// vamos a la otra parte.
			Thread.sleep (spl_delay / 2);
		}
		catch (Throwable e){}
	}


	public static void showSplash (Image img)
	{
		mainFrame = new AWTSplash(img);
		mainFrame.setVisible (true);
	}
}
