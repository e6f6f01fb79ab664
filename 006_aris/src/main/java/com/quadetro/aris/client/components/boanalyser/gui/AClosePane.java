/*
 * Builds a horizontal bar whose one control is a close button. Pressing the button calls closePane
 * on the handler passed to the constructor, through the nested action class.
 */
package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.components.boanalyser.resources.AResourceFactory;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class AClosePane extends JPanel
{
	
    public AClosePane(ICloseHandler closeHandler)
    {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setOpaque(true);
        setBackground(UIManager.getColor("A_MODULEBAR_BACKGROUND_COLOR"));
        
        JButton closeButton = new JButton(new ACloseAction(closeHandler));
        closeButton.setIcon(AResourceFactory.getIcon("close"));
        closeButton.setBorder(ALookAndFeel.createControlBorder());
        
        // The glue takes all the spare width, so the button always sits at the right end of the
        // bar.
        add(Box.createHorizontalGlue());
        add(closeButton);
    }

    private static class ACloseAction extends AbstractAction 
    {
        /**
         * The handler is stored without a null check, so a null handler fails only when the button
         * is pressed.
         */
        private ICloseHandler m_handler;

        ACloseAction(ICloseHandler handler)
        {
            m_handler = handler;
        }

        public void actionPerformed(ActionEvent e)
        {
        	m_handler.closePane();
        }
    }

}
