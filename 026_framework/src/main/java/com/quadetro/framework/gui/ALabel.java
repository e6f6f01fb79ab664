/*
 * Label that drops a trailing colon from its text unless the UIManager flag A_SHOW_LABEL_COLON is
 * set, and that gives text starting with "W" a one-pixel left inset. Every setText runs both
 * checks, including the call made by JLabel's constructor. The inset is applied only over a border
 * that isEmpty treats as replaceable. It is removed again only when the current border is this
 * label's own offset border.
 */
package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class ALabel extends JLabel implements ILabel
{

    private final EmptyBorder DEFAULT_BORDER = new EmptyBorder(0, 0, 0, 0);
    private final EmptyBorder OFFSET_BORDER = new EmptyBorder(0, 1, 0, 0);

    public ALabel()
    {
        super();
    }

    public ALabel(String text, Icon icon)
    {
        super(text, icon, JLabel.LEFT);
        // JLabel's constructor already calls the overridden setText before this class's border
        // fields are initialized, so the border check and setText are repeated once they exist.
        checkBorder(text);
        checkSuffix(text);
        this.setText(text);
    }

    public ALabel(String text)
    {
        super(text);
        checkBorder(text);
        checkSuffix(text);
        this.setText(text);
    }

    @Override
    public void setText(String text)
    {
        super.setText(checkSuffix(text));
        checkBorder(text);
    }

    public void setMnemonic(char mnemonic)
    {
        super.setDisplayedMnemonic(mnemonic);
    }

    private void checkBorder(String text)
    {
        final Border currentBorder = this.getBorder();
        if (startsWithW(text))
        {
            if (isEmpty(currentBorder))
            {
                setBorder(OFFSET_BORDER);
            }
        }
        else if (currentBorder == OFFSET_BORDER)
        {
            setBorder(DEFAULT_BORDER);
        }
    }

    /**
     * Treats null, an all-zero EmptyBorder and any non-EmptyBorder as replaceable; only an
     * EmptyBorder with a non-zero inset is kept.
     */
    private static boolean isEmpty(Border border)
    {
        if (border == null)
        {
            return true;
        }
        if (border instanceof EmptyBorder)
        {
            final Insets insets = ((EmptyBorder) border).getBorderInsets();
            return insets.top == 0 && insets.left == 0 && insets.bottom == 0 && insets.right == 0;
        }
        return true;
    }

    private static boolean startsWithW(String text)
    {
        return text != null && text.startsWith("W");
    }

    public ALabel(Icon image)
    {
        super(image);
    }

    private static boolean endsWithColon(String text)
    {
        return text != null && text.endsWith(":");
    }

    /**
     * Example: "Name:" is shown as "Name" unless the flag is true; null passes through unchanged.
     */
    private String checkSuffix(String text)
    {
        if (UIManager.getBoolean("A_SHOW_LABEL_COLON"))
        {
            return text;
        }
        if (endsWithColon(text))
        {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

    public Container getAWTContainer()
    {
        return this;
    }

    public JComponent getJComponent()
    {
        return this;
    }

    public Component getAWTComponent()
    {
        return this;
    }

}
