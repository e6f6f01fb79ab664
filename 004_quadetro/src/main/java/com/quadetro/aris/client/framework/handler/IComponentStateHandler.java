package com.quadetro.aris.client.framework.handler;

public interface IComponentStateHandler extends IFrameworkHandler
{
    /**
     * Listener that is informed about state changes of a component.
     */
    public interface IChangeStateListener
    {
        /** focus of the component has changed */
        public void focusChanged();

        /** foreground state of the component has changed */
        public void foregroundChanged();

        /** visibility has changed */
        public void visibilityChanged();

        /** component was set to update its content */
        public void updateContents();

        /** the component was moved on the workspace */
        public void moved();

        /** the component was resized */
        public void resized();
    }

    public boolean isInForeground();

    public void setInForeground(boolean inForeground);

    public boolean isFocussed();

    public void setFocus(boolean focussed);

    public boolean isVisible();
    
    public void setVisible(boolean visible);

    public boolean isToUpdate();
    
    /**
     * Sets foreground, focus and visibility in one call instead of through the separate setters
     * above.
     */
    public void setInitialState(boolean inForeground, boolean focussed, boolean visible);

    /**
     * This sets the flag that isToUpdate reports.
     */
    public void setToUpdate(boolean toUpdate);

    public void addChangeStateListener(IChangeStateListener listener);

    public void removeChangeStateListener(IChangeStateListener listener);

    /**
     * These match the IChangeStateListener callbacks of the same names.
     */
    public void updateContents();

    public void moved();

    public void resized();

}
