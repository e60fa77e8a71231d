package edu.pelnevan.awt;

/**
 * Position of a component in an AbsoluteLayout. The component keeps its
 * own size: getWidth() and getHeight() give -1.
 */
public class AbsoluteConstraints {
    public int x;
    public int y;

    public AbsoluteConstraints(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getWidth() { return -1; }

    public int getHeight() { return -1; }
}
