/*
 * Shows the message for one inline-edit hint in a popup on the root pane's popup layer, not
 * through Swing's tooltip manager. Each setTipText call, including the one in each constructor,
 * sizes the popup and adds it to the layer if needed. It also restarts a five-second removal task
 * on a timer that all instances share. remove takes the popup off the layer and cancels the
 * pending task, and setLocation takes designer pane coordinates and keeps the popup horizontally
 * inside the layer.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHint;

import java.awt.Color;
import java.awt.Container;
import java.awt.Point;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JLayeredPane;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;

class UmlInlineEditToolTip
        extends JToolTip
{

    private JLayeredPane layeredPane;

    private DesignerFrame designerFrame;

    /**
     * One static java.util.Timer serves every popup; its tasks run on the timer's own background
     * thread, not on the Swing event thread.
     */
    private static Timer toolTipTimer = new Timer();

    private RemoveTimerTask timerTask;

    private int delayTime;

    UmlInlineEditToolTip(DesignerFrame p_designerFrame, UmlNotationHint notationHint)
    {

        super();
        this.designerFrame = p_designerFrame;
        // Resolved before setTipText runs, because setTipText adds the popup to this layered pane.
        this.layeredPane = this.getRootPaneContainer(p_designerFrame);
        // Delay in milliseconds before the removal task runs.
        delayTime = 5000;
        this.setTipText(notationHint.getMessage());
        // hint type 2 marks an error
        if (notationHint.getHintType() == 2)
        {
            this.setForeground(Color.red);
        }
    }

    UmlInlineEditToolTip(DesignerFrame p_designerFrame, String messageText)
    {

        super();
        this.designerFrame = p_designerFrame;
        this.layeredPane = this.getRootPaneContainer(p_designerFrame);
        delayTime = 5000;
        this.setTipText(messageText);
    }

    private JLayeredPane getRootPaneContainer(Container p_container)
    {

        return SwingUtilities.getRootPane(p_container).getLayeredPane();
    }

    public void setLocation(int x, int y)
    {

        // Example: with a layer 800 wide and a popup 200 wide, x is clamped to 0..600, so a
        // converted x of 700 becomes 600; y is not clamped.
        Point location = SwingUtilities.convertPoint(this.designerFrame.getDesignerPane(), x, y, this.layeredPane);
        int maxSize = this.layeredPane.getWidth() - this.getPreferredSize().width;
        if (location.x < 0)
        {
            location.x = 0;
        } else
        {
            if (location.x > maxSize)
            {
                location.x = maxSize;
            }
        }
        super.setLocation(location.x, location.y);
    }

    public void setLocation(Point p_LocationPoint)
    {

        this.setLocation(p_LocationPoint.x, p_LocationPoint.y);
    }

    public void setTipText(String tipText)
    {

        super.setTipText(tipText);
        this.setSize(this.getPreferredSize());
        // The popup is added only once; later calls just update its text and size.
        if (!this.layeredPane.isAncestorOf(this))
        {
            this.layeredPane.add(this, JLayeredPane.POPUP_LAYER);
        }
        // Cancelling the old task restarts the countdown, so the popup stays five seconds after
        // its latest text change.
        if (timerTask != null)
        {
            timerTask.cancel();
            timerTask = null;
        }
        this.timerTask = new RemoveTimerTask();
        toolTipTimer.schedule(timerTask, delayTime);
    }

    void remove()
    {

        if (this.layeredPane.isAncestorOf(this))
        {
            this.layeredPane.remove(this);
            this.layeredPane.repaint();
        }
        // Skipped when the task has already run or been cancelled.
        if (timerTask != null && !timerTask.isTimerTerminated())
        {
            timerTask.cancel();
        }
    }

    class RemoveTimerTask
            extends TimerTask
    {

        /**
         * Set by both cancel and run, so remove can tell a finished task from a pending one.
         */
        private boolean isTimerTerminated = false;

        public RemoveTimerTask()
        {

            super();
        }

        public boolean isTimerTerminated()
        {

            return this.isTimerTerminated;
        }

        public boolean cancel()
        {

            this.isTimerTerminated = true;
            return super.cancel();
        }

        public void run()
        {

            // Set before calling remove, so remove does not cancel the task that is running.
            this.isTimerTerminated = true;
            UmlInlineEditToolTip.this.remove();
            return;
        }
    }

}
