/*
 * Declares a component's state flags for foreground, focus, visibility and pending update, each
 * with a getter and a setter, plus a listener interface and registration methods through which
 * changes are broadcast; stateChanged and updateContents are announcements made on request.
 */
package com.quadetro.aris.client.framework.handler;

public interface IComponentStateHandler extends IFrameworkHandler
{
    /**
     * AComponentStateHandler calls focusChanged, foregroundChanged and visibilityChanged only when
     * the matching flag really changes value.
     */
    public static interface IChangeStateListener
    {

        public abstract void stateChanged();

        public abstract void focusChanged();

        public abstract void foregroundChanged();

        public abstract void visibilityChanged();

        public abstract void updateContents();
    }

    public void stateChanged();

    public boolean isInForeground();

    public void setInForeground(boolean flag);

    public boolean isFocussed();

    public void setFocus(boolean flag);

    public boolean isVisible();

    public void setVisible(boolean flag);

    public boolean isToUpdate();

    public void setToUpdate(boolean flag);

    public void addChangeStateListener(IChangeStateListener changestatelistener);

    public void removeChangeStateListener(IChangeStateListener changestatelistener);

    public abstract void updateContents();
}
