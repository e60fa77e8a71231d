package edu.pelnevan.CommunicationManager;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.InputStream;

public class ScreenLogger extends Frame {
  private static int xLocation = 0;

// constructors
//----------------------------------------------------------------------------
  public ScreenLogger ( String title ) {
    super();
    try {
      jbInit();
      init(title);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public ScreenLogger ( String title, InputStream out_text, InputStream err_text ) {
    super();
    try {
      jbInit();
      init(title, out_text, err_text);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }  
//----------------------------------------------------------------------------

//--AWT specific code---------------------------------------------------------
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  TextArea upper = new TextArea();
  TextArea lower = new TextArea();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();

  private void jbInit()  throws Exception {
    upper.setEditable(false);
    upper.setText("");
    upper.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        upper_mouseClicked(e);
      }
    });
    lower.setEditable(false);
    lower.setText("");
    lower.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        lower_mouseClicked(e);
      }
    });
    panel1.setLayout(borderLayout1);
    panel2.setLayout(borderLayout2);
    this.setLayout(gridLayout1);
    gridLayout1.setRows(2);
    gridLayout1.setColumns(1);
    this.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        this_windowClosing(e);
      }
    });
    this.add(panel1, null);
    panel1.add(upper, BorderLayout.CENTER);
    this.add(panel2, null);
    panel2.add(lower, BorderLayout.CENTER);
  }

  void this_windowClosing(WindowEvent e) {
    this.dispose();
  }

  void upper_mouseClicked(MouseEvent e) {
    if(e.getClickCount()==2) {
      upper.setEditable(!upper.isEditable());
    }
  }
  void lower_mouseClicked(MouseEvent e) {
    if(e.getClickCount()==2) {
      lower.setEditable(!lower.isEditable());
    }
  }
//----------------------------------------------------------------------------
//--PUBLIC methods-----------------------------------------------------------

  public void doClose() {
    this.dispose();
  }

  public void addUpper(String tx) {try{upper.append(tx);}catch(Throwable e){}}
  public void addUpperLine(String tx) {try{upper.append(tx+CRLF);}catch(Throwable e){}}
  public void addLower(String tx) {try{lower.append(tx);}catch(Throwable e){}}
  public void addLowerLine(String tx) {try{lower.append(tx+CRLF);}catch(Throwable e){}}

//----------------------------------------------------------------------------
//--PRIVATE methods----------------------------------------------------------
  private void init ( String title, InputStream out, InputStream err ) {
    if(out==null) upper.setVisible(false);
    else new StreamToScreen( this, out, 0 ).start();
    if(err==null) lower.setVisible(false);
    else new StreamToScreen( this, err, 1 ).start();
    init(title);
  }

  private void init ( String title ) {
    this.setTitle( title );
    this.pack();
    this.setLocation(xLocation, this.getLocation().y);
    xLocation = (int)(xLocation+1.1*this.getSize().width);
    this.setVisible(true);
  }
//----------------------------------------------------------------------------
//--PRIVATE static inner classes---------------------------------------------
  static class StreamToScreen extends Thread {
    InputStream i;
    final ScreenLogger sl;
    byte[] buffer = new byte[2048];
    int count, which;

    public StreamToScreen(ScreenLogger sl, InputStream i, int which) {
      super("StreamToScreen");  this.sl=sl;  this.i=i;  this.which=which;
    }

    public void run() {
      try {
   
        while( (count=i.read( buffer, 0, buffer.length ) )!=-1) {
          if(which==0)  sl.addUpper( new String( buffer, 0, count ) );
          else          sl.addLower( new String( buffer, 0, count ) );
        }
        i.close();
      }
      catch(Throwable e){}
    }
  }
//----------------------------------------------------------------------------

  private static final String CRLF = "\r\n";

}
