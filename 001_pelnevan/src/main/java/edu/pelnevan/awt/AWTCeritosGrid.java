package edu.pelnevan.awt;

import java.awt.Color;
import java.awt.Panel;

/**
 *
 * This class represents the dots&lines grid in a AWT panel
 *
 */
public class AWTCeritosGrid extends Panel {

	private int sizeX;
	private int sizeY;
	private int cellSize;
	/**
	 * new CeritosGrid
	 * @param horizontalSize number of squares horizontally
	 * @param verticalSize number of squares vertically
	 * @param cellSize logic pixel size (square side)
	 * @param borderSize logic pixel size for borders
	 * @param cellColor color for each contained cell
	 * @param borderColor color for non assigned borders
	 */
	public AWTCeritosGrid(int horizontalSize, int verticalSize, int cellSize, int borderSize, Color cellColor, Color borderColor) {


		horizontalSize--;
		verticalSize--;
		sizeX = horizontalSize;
		sizeY = verticalSize;
		this.cellSize = cellSize+2*borderSize;
		setLayout(new AbsoluteLayout());

		for (int i = 0 ; i < verticalSize ; i++){
			for (int e = 0 ; e < horizontalSize ; e++){
				add (new AWTCell (cellSize,borderSize,cellColor,borderColor), new AbsoluteConstraints (e*this.cellSize,i*this.cellSize));
			}
		}
		setSize(horizontalSize*this.cellSize,verticalSize*this.cellSize);
		setVisible(true);

	}

	/**
	 * Assign an Owner to the line joining (x1,y1) and (x2,y2)
	 * @param x1 x of first point
	 * @param y1 y of first point
	 * @param x2 x of second point
	 * @param y2 y of second point
	 * @param borderColor object of this color represents the owner
	 */
	public void setBorderColor(int x1, int y1, int x2, int y2, Color borderColor) {

		y1 = sizeY - y1;
		y2 = sizeY - y2;
		if (y1 == y2){
			int xL = x2*cellSize;
			int xR = x1*cellSize;
			int yLU = (y1-1)*cellSize;
			int yLD = y1*cellSize;
			int yRU = y1*cellSize;
			int yRD = (y1+1)*cellSize;

			try{
				AWTCell a = (AWTCell)getComponentAt((xL+xR)/2,(yLU+yLD)/2);

				a.setBorderDown(borderColor);
				a.repaint();
			}catch (Exception e){}
			try{
				AWTCell b = (AWTCell)getComponentAt((xL+xR)/2,(yRU+yRD)/2);
				b.setBorderUp(borderColor);
				b.repaint();
			}catch (Exception e){}
		}else{
			int xL = (x1-1)*cellSize;
			int xR = x1*cellSize;
			int yLU = y1*cellSize;
			int yLD = y2*cellSize;
			int xRU = x1*cellSize;
			int xRD = (x1+1)*cellSize;

			try{
				AWTCell a = (AWTCell)getComponentAt((xL+xR)/2,(yLU+yLD)/2);
				a.setBorderRight(borderColor);
				a.repaint();
			}catch (Exception e){}
			try{
				AWTCell b = (AWTCell)getComponentAt((xRU+xRD)/2,(yLU+yLD)/2);
				b.setBorderLeft(borderColor);
				b.repaint();
			}catch (Exception e){}
		}
	}


	/**
	 * Change square formed below the edge (x1,y1)(x2,y2)
	 * to the preferred color
	 * @param x1 x of first point
	 * @param y1 y of first point
	 * @param x2 x of second point
	 * @param y2 y of second point
	 * @param cellColor preferred color
	 */
	public void setCellColor(int x1, int y1, int x2, int y2, Color cellColor) {
		y1 = sizeY - y1;
		y2 = sizeY - y2;

		int xL = x1*cellSize;
		int xR = x2*cellSize;
		int yLU = y1*cellSize;
		int yRD = y2*cellSize;

		try{
			AWTCell c = (AWTCell)getComponentAt((xL+xR)/2,(yLU+yRD)/2);
			c.setCellColor(cellColor);
			c.repaint();
		}catch (Exception e){}
	}
}
