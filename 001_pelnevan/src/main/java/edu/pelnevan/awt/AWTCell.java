package edu.pelnevan.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 *
 * This class represents a cell in a CeritosGrid object
 * obviously, it aims to represent a boxes in an AWT Panel.
 *
 */
public class AWTCell extends Component{

	private int cellSize;
	private int lineThickness;
	private Color cellColor;
	private Color backGroundColor;
	private Color up;
	private Color down;
	private Color left;
	private Color right;
	private boolean colorChanged=false;
	/**
	 * Constructor
	 * @param cell cell dimension
	 * @param thick line thickness
	 * @param cellc cell color
	 * @param backc initial color of all four borders
	 */
	public AWTCell(int cell, int thick, Color cellc, Color backc) {
		cellSize=cell;
		lineThickness=thick;
		cellColor=cellc;

		setBackground(cellc);

		up = backc;
		down= backc;
		left= backc;
		right = backc;
		setSize(cell+2*thick,cell+2*thick);
	}

       /**
        * Paints the cell body and its four borders
        *
        * @param g graphics context
        */
	public void paint(Graphics g) {
		g.setColor(cellColor);
		g.fillRect(lineThickness+2,lineThickness+2,cellSize-4,cellSize-4);
		g.setColor(up);
		g.fillRect(0,0,cellSize+2*lineThickness,lineThickness);
		g.setColor(down);
		g.fillRect(0,lineThickness+cellSize,cellSize+2*lineThickness,lineThickness);
		g.setColor(left);
		g.fillRect(0,lineThickness,lineThickness,cellSize);
      		g.setColor(right);
		g.fillRect(cellSize+lineThickness,lineThickness,lineThickness,cellSize);
	}

	/**
	 * changes the upper border color to upColor
	 * @param upColor new up border color
	 */
	public void setBorderUp(Color upColor) {
		up = upColor;
	}

         /**
          * changes the left border color to leftColor
           *
          * @param leftColor new left border color
          */
	public void setBorderLeft(Color leftColor){
		left = leftColor;
	}

	/**
          * changes the right border color to rightColor
         *
         * @param rightColor new right border color
         */
        public void setBorderRight(Color rightColor){
		right = rightColor;
	}

	/**
         * GetPreferredSize
	 *
         * @return The preferredSize value
        */
        public Dimension getPreferredSize(){
		return getSize();
	}

	public void setCellColor(Color newc){
		cellColor = newc.darker().darker();
	}

	/**
	 * changes the down border color to downColor
	 * @param downColor new down border color
	 */
	public void setBorderDown(Color downColor) {
		down = downColor;
	}

}
