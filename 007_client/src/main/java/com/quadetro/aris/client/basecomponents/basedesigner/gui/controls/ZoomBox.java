/*
 * A drop-down zoom control for the designer that keeps itself tied to whichever DesignerPane the
 * designer component currently shows. Zoom reads and writes go through the nested ZoomBoxHandler,
 * which reaches the pane through the shared IDesignerComponentAccess. The outer box and the
 * handler each hold their own reference to that access, and setDesignerComponentAccess keeps both
 * in step before calling update. On each update the box moves its change-listener registration
 * from the old pane to the current one, and it drops the registration once no designer component
 * is available.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.controls;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZoomHandler;
import com.quadetro.aris.client.common.gui.controls.AZoomBox;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

public final class ZoomBox extends AZoomBox
{
	/**
	 * Also copied into the handler by setDesignerComponentAccess, so the two references must be
	 * changed together.
	 */
	private IDesignerComponentAccess m_designerComponentAccess;
	/**
	 * The pane this box is currently registered on as a change listener, or null when it is
	 * registered nowhere.
	 */
	private DesignerPane m_cachedDesignerPane;

    /****************************************
	 * Constructor:
	 * 
	 * @param IDesignerComponentAccess
	 * 	designerComponentAccess - Zugriff auf die Designer-Komponente
     * @param IResourceBundle bundle
     */

    public ZoomBox (IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle)
	{
		// The handler already gets the access here, so it can work before
		// setDesignerComponentAccess runs below.
		super(new ZoomBoxHandler(designerComponentAccess, bundle));
        ADebug.Assert(bundle != null, "Parameter \"bundle\" darf nicht null sein!");
		setDesignerComponentAccess(designerComponentAccess);
	}

    /****************************************
	 * Aktualisiert die ComboBox und registriert sie als ChangeListener beim aktuellen DesignerPane.
	 */

	@Override
	public final void update()
	{
		// Without a designer component there is no pane, so any old registration is undone and the
		// cache cleared before the base refresh.
		if(!this.isExecutable())
		{
			if(m_cachedDesignerPane != null)
			{
				m_cachedDesignerPane.removeChangeListener(this);
			}
			m_cachedDesignerPane = null;
			super.update();
			return;
		}
		
		// Registrierung als ChangeListener bei dem aktuellen DesignerPane
		DesignerPane designerPane = this.getDesignerPane();
		// Compared by identity, so the box re-registers only when the pane really changes and is
		// never added twice to the same pane.
		if(designerPane != m_cachedDesignerPane)
		{
			if(m_cachedDesignerPane != null)
			{
				m_cachedDesignerPane.removeChangeListener(this);
			}
			m_cachedDesignerPane = designerPane;
			designerPane.addChangeListener(this);		
		} 		
		// Runs after registration, so the base refresh already sees the current pane.
		super.update();
	}
	
	public final void setDesignerComponentAccess (IDesignerComponentAccess designerComponentAccess)
	{	
		ADebug.Assert(designerComponentAccess != null, "Parameter \"designerComponentAccess\" darf nicht null sein!");
		m_designerComponentAccess = designerComponentAccess;
		((ZoomBoxHandler) getZoomBoxHandler()).setDesignerComponentAccess(m_designerComponentAccess);
		// Re-registers the box on the pane of the new access right away.
		update();
	}
	
	/***********************************************************************************
	 * Liefert die Designer-Komponente
	 * @return Designer-Komponente
	 */
	DesignerComponent getDesignerComponent()
	{
		// Null-safe, and isExecutable relies on this to detect the no-component case.
		return (m_designerComponentAccess == null) ? null : m_designerComponentAccess.getDesignerComponent();
	}
	
	/***********************************************************************************
	 * Liefert das aktuelle DesignerPane
	 * @return das aktuelle DesignerPane
	 */
	private DesignerPane getDesignerPane()
	{
		// Unlike getDesignerComponent this is not null-safe, so update calls it only after
		// isExecutable returned true.
		return m_designerComponentAccess.getDesignerComponent().getDesignerPane();
	}

	@Override
	protected final boolean isExecutable()
	{
		return getDesignerComponent() != null;
	}

    protected String zoomToString(int zoomFactor)
    {
    	return super.zoomToString(zoomFactor);
    }
  
  	protected int getCachedZoomFactor()
	{
		return super.getCachedZoomFactor();
	}

    protected int[] getPercentValues()
	{
		return super.getPercentValues();
	}

    /**
     * Turns zoom requests into calls on the pane: setters go to its IZoomController, getters to
     * its IZoomHandler.
     */
    static class ZoomBoxHandler implements IZoomBoxHandler
    {
    	private IDesignerComponentAccess m_designerComponentAccess;
        private final String m_zoomFitEntry;

        ZoomBoxHandler(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle)
        {
            // Read once, so a later change of access does not change the zoom-fit label.
            m_zoomFitEntry = bundle.getString("ZOOMBOX.ZOOMFIT.STR");
        	m_designerComponentAccess = designerComponentAccess;
        }

        public String getZoomFitEntry()
        {
            return m_zoomFitEntry;
        }

        public void setOptimalZoomFactor()
        {
            getZoomController().setOptimalZoomFactor();
        }
    
        IDesignerComponentAccess getDesignerComponentAccess() { return m_designerComponentAccess; }
        
        private void setDesignerComponentAccess (IDesignerComponentAccess designerComponentAccess) 
        { m_designerComponentAccess = designerComponentAccess; }

        public void setZoomFactor(int zoomFactor) 
        { getZoomController().setZoomFactor(zoomFactor); }
    
        private IZoomController getZoomController() 
        { return getDesignerPane().getZoomController(); }

        private IZoomHandler getZoomHandler() 
        { return getDesignerPane().getZoomHandler(); }

    	public int getZoomFactor() 
    	{ return getZoomHandler().getZoomFactor(); }
    
        public int getMaxZoomFactor() 
        { return getZoomHandler().getMaxZoomFactor(); }
    
        public int getMinZoomFactor() 
        { return getZoomHandler().getMinZoomFactor(); }
        
        /**
         * Throws if the access or its component is null; among the handler's methods only
         * returnFocus checks this first.
         */
        private DesignerPane getDesignerPane()
    	{
    		return m_designerComponentAccess.getDesignerComponent().getDesignerPane();
    	}
	
		public void returnFocus()
		{
			// Both nulls are checked, so returning focus does nothing while no designer component
			// exists.
			if(m_designerComponentAccess != null && m_designerComponentAccess.getDesignerComponent() != null)
			{
				m_designerComponentAccess.getDesignerComponent().getDesignerDocument().getEnvironmentController().setFocus(getDesignerPane());
			}
		}
		
		/**
		 * Gives no percent list of its own, leaving the choice to whoever calls the handler.
		 */
		public int[] getPercentValues()
		{
			return null;
		}
    }
}
