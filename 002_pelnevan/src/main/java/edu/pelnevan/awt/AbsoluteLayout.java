/*
 * Keeps one AbsoluteConstraints per component in a Hashtable keyed by component. The two size
 * methods return the bounding box, measured from the origin, of every registered component, and
 * layoutContainer calls setBounds on each component directly. The container argument is never
 * consulted, so insets are ignored and sizes cover every registered component. Components must be
 * added with an AbsoluteConstraints object.
 */
package edu.pelnevan.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Implements a layout manager similar to the NULL Layout: each component is
 * placed at the position given by its AbsoluteConstraints.<br>
 * <br>
 * A width or height of -1 in the constraint means the component's own size
 * (preferred size for layout, minimum size for the minimum layout size).
 */
public class AbsoluteLayout implements LayoutManager2, Serializable {
    /**
     * Hashtable iteration order is unspecified, so components are visited in no fixed order.
     */
    protected Hashtable constraints = new Hashtable();
    public float getLayoutAlignmentY(Container target) { return 0f; }
	public Dimension minimumLayoutSize(Container target) {
        // Starting at zero keeps the origin inside the box, so negative positions never shrink it.
        int w = 0, h = 0;
        Enumeration e = constraints.keys();
        while (e.hasMoreElements()) {
            Component c = (Component)e.nextElement();
            AbsoluteConstraints cntr = (AbsoluteConstraints)constraints.get(c);
            Dimension prefDim = c.getMinimumSize();
            int cw = cntr.getWidth();
            // Example: x=10, width -1, minimum width 40 gives cw=40 and w at least 50.
            if (cw == -1) cw = prefDim.width;
            int ch = cntr.getHeight();
            if (ch == -1) ch = prefDim.height;

            // The extent is the right edge x+width, not the width alone.
            if (cntr.x + cw > w)
            	w = cntr.x + cw;
            if (cntr.y + ch > h)
            	h = cntr.y + ch;
        }
        return new Dimension(w, h);
    }
    
    public AbsoluteConstraints getComponentConstraint (Component c) {
        return (AbsoluteConstraints)constraints.get(c);
    }
    
	/**
	 * Unlike addLayoutComponent, this does no type check, and Hashtable.put throws
	 * NullPointerException for a null constraint.
	 */
	public void setComponentConstraint (Component c, AbsoluteConstraints tcons) {
        constraints.put (c, tcons);
    }

    public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0f;
	}

	/**
	 * Without this entry removal, a removed component would still count toward layout sizes.
	 */
	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	public Dimension preferredLayoutSize(Container parent) {
	    int w = 0, h = 0;
        Enumeration e = constraints.keys();
        while (e.hasMoreElements()) {
            Component c = (Component)e.nextElement();
            AbsoluteConstraints cntr = (AbsoluteConstraints)constraints.get(c);
            Dimension prefDim = c.getPreferredSize();
            int cw = cntr.getWidth();
            // Example: x=10, width -1, preferred width 50 gives cw=50 and w at least 60.
            if (cw == -1) cw = prefDim.width;
            int ch = cntr.getHeight();
            if (ch == -1) ch = prefDim.height;

            if (cntr.x + cw > w)
            	w = cntr.x + cw;
            if (cntr.y + ch > h)
            	h = cntr.y + ch;
        }
        return new Dimension(w, h);
	}

	public void layoutContainer(Container parent) {
	    Enumeration e = constraints.keys();
	    while (e.hasMoreElements()) {
            Component c = (Component)e.nextElement();
            AbsoluteConstraints cntr = (AbsoluteConstraints)constraints.get(c);
            Dimension prefDim = c.getPreferredSize();
            int cw = cntr.getWidth();
            if (cw == -1) cw = prefDim.width;
            int ch = cntr.getHeight();
            if (ch == -1) ch = prefDim.height;
            
            // Bounds are not clipped to the parent, so components may extend past its edges.
            c.setBounds(cntr.x, cntr.y, cw, ch);
        }
	}

	public void addLayoutComponent(Component comp, Object constraints) {
		// Null or any other constraint type throws IllegalArgumentException.
		if (constraints instanceof AbsoluteConstraints)
			this.constraints.put(comp, constraints);
		else
			throw new IllegalArgumentException();
	}

	/**
	 * Nothing is cached; sizes are recomputed on every call.
	 */
	public void invalidateLayout(Container target) {}

	/**
	 * Components can only be added through the constraint-object form.
	 */
	public void addLayoutComponent(String name, Component comp) { throw new IllegalArgumentException(); }
}
