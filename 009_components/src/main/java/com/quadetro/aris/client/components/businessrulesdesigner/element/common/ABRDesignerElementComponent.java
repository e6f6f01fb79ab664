package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Represents a single logical component of a BRDesigner element.
 */
public abstract class ABRDesignerElementComponent implements IBRDesignerElement {

    /** Reference to the parent ABRDesignerElement object. */
    protected ABRDesignerElement mBRDesignerElement;

    /** The real view - renderer object of the element. */
    protected IBRDesignerElementView mView;

    /* The Dockable Frame of that BRDesigner Element. */
    protected BRDesignerDockableFrame mDockableFrame;


    /**
     * 	Sole constructor.
     * 	Needs the Reference to the ABRDesignerElement parent.
     * 	@param brDoc The parent object. ABRDesignerElement
     */
    protected ABRDesignerElementComponent(ABRDesignerElement brDoc) {
        mBRDesignerElement = brDoc;
    }

    /**
     * Returns the parent object.
     */
    public ABRDesignerElement getParentBRDElement() {
        return mBRDesignerElement;
    }

    /**
     * Returns the view of this element
     */
    @Override
    public IBRDesignerElementView getView() {
        return mView;
    }

    /**
     * Sets the view for this element.
     * @param view The new value for the view of this object.
     */
    public void setView(final IBRDesignerElementView view) {
        mView = view;
    }

    /**
     * Returns the DockableFrame of this component.
     */
    public BRDesignerDockableFrame getDockableFrame() {
        return mDockableFrame;
    }

    /**
     * Sets the DockableFrame for this component.
     */
    public void setDockableFrame(final BRDesignerDockableFrame dockableFrame) {
        this.mDockableFrame = dockableFrame;
    }

    /**
     * Does nothing for non-dockable components, so mDockableFrame keeps whatever value it had. The
     * view must already be set, because its Swing component is placed in the new frame. The frame
     * title is the element type's string representation.
     */
    public void initDockableFrame(boolean useDesignerIconForFrame) {
        if (isDockable()) {
            final BRDesignerDockableFrame dockableFrame = new BRDesignerDockableFrame(getElementType()
                    .getStringRepresentation(), useDesignerIconForFrame);
            dockableFrame.add(getView().getSwingComponent());
            mDockableFrame = dockableFrame;
        }
    }

    public abstract boolean isDockable();

    /**
     * Returns the BRDesignerComponent object.
     */
    public BRDesignerComponent getBRDesignerComponent() {
        // Delegates to the parent element. After release() has cleared the parent, this call and
        // the two getters below cannot be used.
        return mBRDesignerElement.getBRDesignerComponent();
    }

    /**
     * Returns the ResourceBundle object.
     */
    public IResourceBundle getResourceBundle() {
        return mBRDesignerElement.getBRDesignerComponent().getResourceBundle();
    }

    /**
     * Returns the BRDElementOperations object.
     */
    public ABRDesignerElementOperations getOperations() {
        return mBRDesignerElement.getOperations();
    }

    /**
     * Default does nothing. Subclasses may override it.
     */
    public void updateModel() {
        //nothing to do
    }

    public abstract void updateGUI();

    /**
     * Releases all referenced classes of that object.
     */
    @Override
    public void release() {
        // The parent and frame references are only dropped. The view is the only member actively
        // released, and only when one was set.
        mBRDesignerElement = null;
        if (null != mView) {
            mView.release();
        }
        mView = null;
        mDockableFrame = null;
    }

}
