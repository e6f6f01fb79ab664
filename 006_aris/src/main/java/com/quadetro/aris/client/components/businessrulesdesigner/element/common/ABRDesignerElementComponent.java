package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Abstract class that implements some common tasks of all kinds of specific Business Rules Designer component in GUI. 
 */
public abstract class ABRDesignerElementComponent implements IBRDesignerElement {

	/**
	 * Manages the business logic for the given component
	 */
	protected ABRDesignerElement 			mBRDesignerElement;
	
	/**
	 * View of the subcomponent
	 */
	protected IBRDesignerElementView 		mView;	

	/**
	 * Dockable frame containing one of the elements
	 */
	protected BRDesignerDockableFrame mDockableFrame;

	/**
	 * Creates an instance with given BRDesigner Element
	 * @param pBRDesignerElement BRDesigner element
	 */
	protected ABRDesignerElementComponent ( final ABRDesignerElement pBRDesignerElement ) {
		// Only the back-reference is kept here. The element's release() reaches this component
		// only after ABRDesignerElement.register has been called with it.
		mBRDesignerElement = pBRDesignerElement;
	}

	
	/**
	 * @return Returns the mBRDesignerElement
	 */
	public ABRDesignerElement getBRDesignerElement () {
		return mBRDesignerElement;
	}


	/**
	 * @return Returns the mView.
	 */
	public IBRDesignerElementView getView() {
		return mView;
	}


	/**
	 * @param pView  The mView to set.
	 */
	public void setView( final IBRDesignerElementView pView ) {
		mView = pView;
	}

	/**
	 * @return the mDockableFrame
	 */
	public BRDesignerDockableFrame getDockableFrame() {
		return mDockableFrame;
	}
	
	/**
	 * @param pDockableFrame  set the DockableFrame
	 */
	public void setDockableFrame( final BRDesignerDockableFrame pDockableFrame) {
		mDockableFrame = pDockableFrame;
	}

	
	/**
	 * initializes the dockable frame including the component provided frame setup
	 * 
	 * @param closeable whether the frame can be closed
	 */
	public void initDockableFrame(final boolean closeable){
		// create dockable frame only for dockable elements
		if (isDockable()){
			// The view must be set first, because its Swing component is added to the frame. For
			// components that are not dockable, mDockableFrame is left unchanged.
			BRDesignerDockableFrame dockableFrame = new BRDesignerDockableFrame(getElementType().getStringRepresentation()
											, closeable);
			dockableFrame.add(getView().getSwingComponent());	
			mDockableFrame = dockableFrame;
		}
		
	}
	
	/**
	 * initializes the dockable frame including the component provided frame setup
	 */
	public void initDockableFrame() {
		// Defaults to a closeable frame.
		initDockableFrame(true);
	}

	/**
	 * @return true if the element is dockable
	 */
	public abstract boolean isDockable();
	
	/**
	 * @return BRDesigner component
	 */
	public BRDesignerComponent getBRDesignerComponent () {
		// After release() the back-reference is null, so this and the other delegating getters
		// throw NullPointerException.
		return mBRDesignerElement.getBRDesignerComponent();
	}
	
	/**
	 * @return Client resource bundle 
	 */
	public IResourceBundle getResourceBundle () {
		return mBRDesignerElement.getBRDesignerComponent().getResourceBundle();
	}

	
	/**
	 * @return Returns the mBRDesignerElementOperations.
	 */
	public ABRDesignerElementOperations getOperations() {
		return mBRDesignerElement.getOperations();
	}
	
	/**
	 * The method takes care that the 'GUI' object of the respective subcomponent is updated, according to the data
	 * from the related model. It is needed e.g. in case of changes in the model of a used Vocabulary.
	 * Must be called from EventDispatcher Thread.
	 */
	public abstract void updateGUI();

	/**
	 * Make the element ready to be closed
	 */
	public void release(){
		mBRDesignerElement = null;
		
		if(null != mView)
			mView.release();
		
		mView = null;
		
		// The frame is only dropped here; the element's release() removes it from the docking
		// manager.
		mDockableFrame = null;
		
	}
}
