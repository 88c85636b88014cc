/*
 * Turns mouse wheel events on a canvas component into scroll calls on the GraphCanvas. install and
 * uninstall add and remove this listener on the canvas component. The modifier mask and inverted
 * flag shape the arguments passed to scroll on each event.
 */
package graph.view;

import java.awt.event.InputEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

public class MouseWheelScroller implements MouseWheelListener {
	/**
	 * The shift mask of the older InputEvent modifier flags that getModifiers reports.
	 */
	private int modifierMask = InputEvent.SHIFT_MASK;
	private boolean inverted; // false by default

	/**
	 * Installs this scroller to the specified canvas.
	 */
	public void install(GraphCanvas canvas) {
		canvas.getCanvasComponent().addMouseWheelListener(this);
	}

	/**
	 * Uninstalls this scroller from the specified canvas.
	 */
	public void uninstall(GraphCanvas canvas) {
		canvas.getCanvasComponent().removeMouseWheelListener(this);
	}

	public void mouseWheelMoved(MouseWheelEvent event) {
		int amount = getScrollAmount(event);
		// A zero amount means the wheel did not move or the scroll type was not recognised; both
		// cases are skipped.
		if (amount != 0) {
			GraphCanvas canvas = getCanvas(event);
			// Events whose source resolves to no canvas are ignored.
			if (canvas != null) {
				// A negative amount counts as forward. For example, units of -3 give forward true.
				boolean forward = amount < 0;
				boolean modifierDown = matchesModifiers(event);
				// With the default of not inverted, reverse is passed as true.
				boolean reverse = !isInverted();
				
				switch (event.getScrollType()) {
				case MouseWheelEvent.WHEEL_UNIT_SCROLL:
					// Unit scrolling passes false as the second argument and block scrolling
					// passes true. Both pass the same signed amount.
					canvas.scroll(amount, false, modifierDown, reverse,
							forward);
					break;
				case MouseWheelEvent.WHEEL_BLOCK_SCROLL:
					canvas.scroll(amount, true, modifierDown, reverse,
							forward);
					break;
				}
			}
		}
	}

	/**
	 * Returns <code>true</code> if the direction of this scroller is inverted.
	 * 
	 */
	public boolean isInverted() {
		return inverted;
	}

	/**
	 * Sets the direction of this scroller to inverted/regular.
	 * 
	 */
	public void setInverted(boolean inverted) {
		this.inverted = inverted;
	}

	/**
	 * Returns the bit mask that is matched against the event's modifiers.
	 */
	public int getModifierMask() {
		return modifierMask;
	}

	/**
	 * Specifies the bit mask that is matched against the event's modifiers.
	 * The default value is 1, the shift mask.
	 * <p>
	 * A value of zero matches the modifiers of every event.
	 */
	public void setModifierMask(int modifierMask) {
		this.modifierMask = modifierMask;
	}

	/**
	 * Returns <code>true</code> if all bits of the
	 * {@link #getModifierMask() modifier mask} are set in the modifiers
	 * of the given event.
	 */
	protected boolean matchesModifiers(MouseWheelEvent event) {
		int modifierMask = getModifierMask();
		// Every bit of the mask must be set. With mask 1, modifiers 3 match because 3 & 1 is 1.
		// With mask 3, modifiers 1 do not match because 1 & 3 is 1, not 3.
		return (event.getModifiers() & modifierMask) == modifierMask;
	}

	private static int getScrollAmount(MouseWheelEvent event) {
		int amount = 0;
		switch (event.getScrollType()) {
		case MouseWheelEvent.WHEEL_UNIT_SCROLL:
			// The units value already combines the wheel rotation with the platform's scroll
			// amount, while block scrolling uses the raw rotation.
			amount = event.getUnitsToScroll();
			break;
		case MouseWheelEvent.WHEEL_BLOCK_SCROLL:
			amount = event.getWheelRotation();
			break;
		}
		return amount;
	}

	private static GraphCanvas getCanvas(MouseWheelEvent event) {
		return GraphCanvas.fromSource(event.getSource());
	}
}
