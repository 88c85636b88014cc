package graph.view;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;

/**
 * A label that shows its text in its font and color, with the baseline of the text at the origin.
 */
public class TextLabel extends AbstractLabel {

	private static final FontRenderContext RENDER_CONTEXT = new FontRenderContext(null, true, true);

	/**
	 * Paints the text of this label in its color.
	 */
	public void paint(Graphics2D gfx) {
		updateLayout();
		if (layout != null) {
			gfx.setColor(color);
			layout.draw(gfx, 0, 0);
		}
	}

	void updateLayout() {
		if (text.length() == 0) {
			layout = null;
			bounds.setRect(0, 0, 0, 0);
		} else {
			layout = new TextLayout(text, font, RENDER_CONTEXT);
			bounds.setRect(layout.getBounds());
		}
	}
}
