/*
 * Base label that stores text, font, color and container. Subclasses supply paint and
 * updateLayout. getBounds always calls updateLayout before reading the cached bounds, so
 * subclasses refresh the bounds field there. The setters only assign fields and do not recompute
 * anything.
 */
package graph.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

/**
 * The base for {@link Label}. 
 */
public abstract class AbstractLabel implements Label, Element {


    /**
     * The current container.
     */
    LabelContainer container;

    /**
     * The current text.
     */
    String text;

    /**
     * The font.
     */
    Font font;

    /**
     * The text color.
     */
    Color color;

    /**
     * The layout of the text.
     */
    TextLayout layout;

    /**
     * Caches the bounds.
     */
    Rectangle2D.Double bounds;

    /**
     * Creates the label model.
     */
    public AbstractLabel() {
        // Defaults are empty text, plain Dialog at 24 points, and black; the bounds start as an
        // empty rectangle at the origin.
        bounds = new Rectangle2D.Double();
        text = "";
        font = new Font("Dialog", Font.PLAIN, 24);
        color = Color.black;
    }

    
    
    public void setContainer(LabelContainer container) {
        // Assigns the same field as attachTo.
        this.container = container;
    }


    /**
     * Paints this label.
     */

    public abstract void paint(Graphics2D gfx);

    /**
     * {@inheritDoc}
     */

    public Rectangle getBounds() {
        // Refreshed on every call, so bounds follow text or font changes made through the setters.
        updateLayout();
        // Rounds the double bounds out to the smallest enclosing integer rectangle. For example, x
        // 0.5 with width 10 becomes x 0 with width 11.
        return bounds.getBounds();
    }

    /**
     * Updates the cached bounds before they are returned.
     */

    abstract void updateLayout();

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /**
     * Returns the container of this label or null if none has been set.
     */

    public LabelContainer getContainer() {
        return container;
    }

    /**
     * Sets the container of this label.
     */

    public void attachTo(LabelContainer model) {
        this.container = model;
    }


    /**
     *  Returns the text of this label.
     */
    public String getText() {
        return text;
    }


    /**
     *  Sets the text of this label.
     */

    public void setText(String text) {
        this.text = text;
    }

    /**
      * Returns the color of this label.
      */
    public Color getColor() {
        return color;
    }


    /**
      * Sets the color of this label.
      */
    public void setColor(Color color) {
        this.color = color;
    }

}
