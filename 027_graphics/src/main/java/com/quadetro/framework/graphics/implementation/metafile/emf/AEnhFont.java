package com.quadetro.framework.graphics.implementation.metafile.emf;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

/**
 * Logical font of an enhanced metafile that can select itself into a Graphics2D while the
 * metafile is replayed.
 */
public class AEnhFont extends AGraphicsFont implements IEnhObject
{
  public AEnhFont(int height, int escapement, int weight, boolean italic, boolean underline, boolean strikeout,
      byte pitchandfamily, int charset, String fontname)
  {
    super(height, escapement, weight, italic, underline, strikeout, pitchandfamily, charset, fontname);
  }

  public AEnhFont(int height, boolean bold, boolean italic, boolean underline, boolean strikeout, int charset,
      String fontname)
  {
    super(height, bold, italic, underline, strikeout, charset, fontname, null);
  }

  /**
   * Font of the given Java font: its family, size and style, and its underline and strikethrough
   * attributes.
   */
  public AEnhFont(Font font)
  {
    this(font.getSize(), font.isBold(), font.isItalic(),
        TextAttribute.UNDERLINE_ON.equals(font.getAttributes().get(TextAttribute.UNDERLINE)),
        Boolean.TRUE.equals(font.getAttributes().get(TextAttribute.STRIKETHROUGH)),
        DEFAULT_CHARSET, font.getFamily());
  }

  /**
   * Sets the font, sized to the context, into the graphics. Underline and strikeout are left out
   * of the Java font, because the text records draw those lines themselves.
   */
  public void selectObject(Graphics2D g2, AEnhContext context)
  {
    Map<TextAttribute, Object> attributes = new HashMap<TextAttribute, Object>();
    attributes.put(TextAttribute.SIZE, Float.valueOf(Math.max(1, context.getAbsHeight(getHeight()))));
    attributes.put(TextAttribute.UNDERLINE, Integer.valueOf(-1));
    attributes.put(TextAttribute.STRIKETHROUGH, Boolean.FALSE);
    g2.setFont(getFont().deriveFont(attributes));
    context.setCurrentFont(this);
  }
}
