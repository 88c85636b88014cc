/*
 * Draws an open arrow head as two quadratic curves in local coordinates, running from x -11 toward
 * a tip near the origin. It swaps in a fixed stroke while drawing and then restores the caller's
 * stroke.
 */
package graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

class ArrowHead implements Figure {

	GeneralPath upperWing = new GeneralPath(
		GeneralPath.WIND_NON_ZERO, 3);

	GeneralPath lowerWing = new GeneralPath(
		GeneralPath.WIND_NON_ZERO, 3);
	
	ArrowHead() {
		// Each wing runs from 5 units off the axis to just short of the tip at x -1, ending a
		// quarter unit past the axis.
		upperWing.moveTo(-11, -5);
		upperWing.quadTo(-4, -5, -1, .25f);
	
		lowerWing.moveTo(-11, 5);
		lowerWing.quadTo(-4, 5, -1, -.25f);
	}
	
		
	/**
	 * Returns null, so callers that ask for bounds must handle the missing rectangle.
	 */
	public Rectangle getBounds()
	{
		// no bounds are provided
		return null;
	}
	
	public void paint(Graphics2D gfx)
	{
		// The caller's stroke is saved here and restored after both wings are drawn.
		Stroke old = gfx.getStroke();
		gfx.setStroke(StrokeStyles.ARROW_STROKE);
		
		// draw the upper and lower wing of the arrow	
		gfx.draw(upperWing);
		gfx.draw(lowerWing);
		
		// restore the stroke setting
		gfx.setStroke(old);		
	}
}
