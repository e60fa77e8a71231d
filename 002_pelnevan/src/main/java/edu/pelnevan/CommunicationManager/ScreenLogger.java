package edu.pelnevan.CommunicationManager;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;

public class ScreenLogger extends Frame
{
  private static int xLocation = 0;

  static class StreamToScreen extends Thread
  {
		final ScreenLogger screen;
    InputStream _in;
    byte[] buffer = new byte[2048];
    int count;
    int _index;

    public StreamToScreen(ScreenLogger screen, InputStream in, int index)
      {
      super("StreamToScreen");
      this.screen = screen;
      _in = in;
      _index = index;
      }

    public void run()
      {
      try
        {
        while ((count = _in.read(buffer, 0, buffer.length)) != -1)
          {
          if (_index == 0)
            screen.addUpper(new String(buffer, 0, count));
          else
            screen.addLower(new String(buffer, 0, count));
          }
        _in.close();
        }
      catch (Throwable t)
        {}
      }


    }

  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  TextArea upper = new TextArea();
  TextArea lower = new TextArea();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  private static final String CRLF = "\r\n";
  Button button2 = new Button();
  Button button1 = new Button();

  public void addUpper(String str)
    {
    try
      {
      upper.append(str);
      }
    catch (Throwable t)
      {}
    }

  public void doClose()
    {
    dispose();
    }

  public void addUpperLine(String str)
    {
    try
      {
      upper.append(str + this.CRLF);
      }
    catch (Throwable t)
      {}
    }

  void upper_mouseClicked(MouseEvent e)
    {
    if (e.getClickCount() == 2)
      upper.setEditable(!upper.isEditable());
    }

  void button2_actionPerformed(ActionEvent e)
    {
    lower.setText("");
    }

  public ScreenLogger(String title)
    {


    try
      {
      jbInit();
      init(title);
      }
    catch (Exception e)
      {
      e.printStackTrace();
      }

    }

  public ScreenLogger(String title, InputStream upper, InputStream lower)
  {

  try
      {
      jbInit();
      init(title,upper,lower);
      }
    catch (Exception e)
      {
      e.printStackTrace();
      }

  }


  void button1_actionPerformed(ActionEvent e)
    {
    upper.setText("");
    }
  private void jbInit() throws Exception
    {
    upper.setEditable(false);
    upper.setText("");
    upper.addMouseListener(new MouseAdapter()
      {
      public void mouseClicked(MouseEvent e)
        {
        upper_mouseClicked(e);
        }
      });
    lower.setEditable(false);
    lower.setText("");
    lower.addMouseListener(new MouseAdapter()
      {
      public void mouseClicked(MouseEvent e)
        {
        lower_mouseClicked(e);
        }
      });
    panel1.setLayout(borderLayout1);
    panel2.setLayout(borderLayout2);
    setLayout(gridLayout1);
    gridLayout1.setRows(2);
    gridLayout1.setColumns(1);
    addWindowListener(new WindowAdapter()
      {
      public void windowClosing(WindowEvent e)
        {
        this_windowClosing(e);
        }
      });
    button2.setActionCommand("Limpiar");
    button2.setLabel("Limpiar");
    button2.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        button2_actionPerformed(e);
        }
      });
    button1.setActionCommand("Limpiar");
    button1.setLabel("Limpiar");
    button1.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        button1_actionPerformed(e);
        }
      });
    add(panel1, null);
    panel1.add(upper, BorderLayout.CENTER);
    add(panel2, null);
    panel2.add(lower, BorderLayout.CENTER);
    panel2.add(button1, BorderLayout.NORTH);
    panel2.add(button2, BorderLayout.SOUTH);
    }

  void lower_mouseClicked(MouseEvent e)
    {
    if (e.getClickCount() == 2)
      lower.setEditable(!lower.isEditable());
    }

  void this_windowClosing(WindowEvent e)
    {
    dispose();
    }

  public void addLower(String str)
    {
    try
      {
      lower.append(str);
      }
    catch (Throwable t)
      {}
    }

  private void init(String title, InputStream upper, InputStream lower)
  {
  if (upper == null)
      this.upper.setVisible(false);
    else
      new StreamToScreen(this, upper, 0).start();

    if (lower == null)
      this.lower.setVisible(false);
    else
      new StreamToScreen(this, lower, 1).start();
    init(title);

  }

  private void init(String title)
    {
    this.setTitle(title);
    pack();
    setLocation(xLocation, this.getLocation().y);
    xLocation += 1.1 * this.getSize().width;

    setVisible(true);
    }

	public void addLowerLine(String str)
		{
		try
			{
			lower.append(str + this.CRLF);
			}
		catch (Throwable t)
			{}
		}


  }
