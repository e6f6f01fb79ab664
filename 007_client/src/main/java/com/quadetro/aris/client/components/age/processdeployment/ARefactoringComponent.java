/*
 * Adds a "Refactorings" submenu of model-editing actions to a diagram designer's context menu, and
 * optionally hooks a dataflow designer into a mapping designer. Each action implements IRefaclet:
 * isEnabled checks the current selection, the occurrence under the mouse and the model, and
 * actionPerformed edits the model through an AMacroDesigner. createPopupAccess first tries to add
 * UI-test entries through a class loaded by reflection, then, when the showcase system property is
 * set, offers every enabled refaclet. Each chosen action runs inside an undo command on a fresh
 * designer, and a failure undoes it. initApp registers a MyFlowDesignerComponent with the mapping
 * designer component under the same property, and getIFlowDesignerAccess returns it.
 */
package com.quadetro.aris.client.components.age.processdeployment;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormularFactory;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.formeditor.logic.localisation.PropertiesExport;
import com.quadetro.aris.client.components.age.formeditor.logic.localisation.PropertiesImport;
import com.quadetro.aris.client.components.age.mtdesigner.AMTDFlowModeler;
import com.quadetro.aris.client.components.age.mtdesigner.datamodel.ATMClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.mtdesigner.ui.AMTDesignerPanel;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVSingleScreenNodeHandler;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.formeditor.renderer.AGEInterpreter;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACopyAction;
import com.quadetro.aris.client.components.basecomponents.dialogeditor.interpreter.IAFormSwingInterpreter;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingPanel;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.IFlowDesignerAccess;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.umc.ws.AUMCWSConnectionFactory;
import com.quadetro.aris.umc.ws.api.AWSPersonSynchronization;
import com.quadetro.aris.umc.ws.api.UmcException;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.framework.gui.AClientGlassPane;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Holds the refaclet list, the parent component that supplies the client container, and the
 * registered flow-designer access. The refaclets and the flow-designer hook exist only when
 * ACTIVATE_SHOWCASE_STUFF is true.
 */
public class ARefactoringComponent
{

	/**
	 * Filled once by the constructor, and only in showcase mode; otherwise it stays empty. Its
	 * iteration order is the order in which the menu entries are added.
	 */
	private ArrayList<IRefaclet> m_refactoringElements = new ArrayList<ARefactoringComponent.IRefaclet>();
	private static final String SHOWCASE_STUFF_PROPERTY_KEY = "ARefactoringComponent.activateShowcaseStuff";
    /**
     * Read once when the class is initialised, so changing the system property later has no
     * effect; Boolean.parseBoolean yields true only for the text "true" in any letter case, and a
     * missing property falls back to "false".
     */
    public static final boolean ACTIVATE_SHOWCASE_STUFF = Boolean.parseBoolean(System.getProperty(SHOWCASE_STUFF_PROPERTY_KEY, "false"));

	private IClientComponent m_parentComponent;
    /**
     * Static, so one failed reflective call turns the UI-test menu injection off for every
     * instance for the rest of the JVM's life.
     */
    private static boolean g_testIntegratorCallAlreadyFailed = false;

    public ARefactoringComponent(IClientComponent parentComponent)
    {
        m_parentComponent = parentComponent;
        // Without the showcase flag no refaclets are created, and createPopupAccess then only
        // tries the UI-test entries.
        if (ACTIVATE_SHOWCASE_STUFF)
            initializeRefaclets();
    }

	/**
	 * Each refaclet is a single long-lived instance reused for every menu invocation, so any
	 * instance fields (such as the maps in CreateUMCOrganigramVisualisation) persist between runs
	 * unless the action resets them. PropertiesExport and PropertiesImport must implement
	 * IRefaclet to be added here.
	 */
	private void initializeRefaclets()
	{
      m_refactoringElements.add(new RunTestsComponent());
		m_refactoringElements.add(new BypassElementRefaclet());
		m_refactoringElements.add(new BypassAndDeleteElementRefaclet());
		m_refactoringElements.add(new ChangeOrderRefaclet());
		m_refactoringElements.add(new ShowAssignmentRefaclet());
		m_refactoringElements.add(new ShowExtGUID());
		m_refactoringElements.add(new MakeInvisiblePropertiesDeprecated());
		m_refactoringElements.add(new SetCreatedByTransformationToFalse());
      m_refactoringElements.add(new CreateRedMarkerRectangle());
      m_refactoringElements.add(new ShowAForm());
      m_refactoringElements.add(new EditAForm());
      m_refactoringElements.add(new MakePropertyNonDeprecated());
      m_refactoringElements.add(new HighlightDeprecatedScreenProperties());
      m_refactoringElements.add(new MakeInvisibleScreenPropertiesDeprecated());
      m_refactoringElements.add(new CopyExtGUID());
      m_refactoringElements.add(new SetExtGUID());
      m_refactoringElements.add(new SetNewExtGUID());
      m_refactoringElements.add(new CreateNewAgeOrgChart());
       m_refactoringElements.add(new PropertiesExport());
       m_refactoringElements.add(new PropertiesImport());
      m_refactoringElements.add(new CreateUMCOrganigramVisualisation());
      m_refactoringElements.add(new LoadTransformationMappingIntoDataflowDesigner());
	}

	/**
	 * Entry point for building the context menu of a client event; nothing is added when the
	 * selection is empty.
	 */
	public void createPopupAccess(IPopupAccess access, IClientEvent event)
	{
		INodeId[] selectedNodes = event.getSelectedNodes();
		if (selectedNodes.length == 0)
		{
			return;
		}
		// Only the first selected node decides whether refaclets are offered, though all selected
		// nodes are passed on to them.
		final INodeId id = selectedNodes[0];

        // Runs before the refaclet entries and independently of the showcase flag.
        injectRunTestsContextmenuIfPossible(access, event); // should that here be visible to only AGE?
        if (ACTIVATE_SHOWCASE_STUFF)
            injectRefacletContextmenuEntries(access, event, selectedNodes, id);
	}

    /**
     * Resolves the model from the first selected node, finds the occurrence under the mouse, and
     * adds one menu action per refaclet whose isEnabled returns true. No entries appear when the
     * triggering event is not a mouse event, the node cannot be turned into a macro object, or its
     * model is not open in the designer.
     */
    private void injectRefacletContextmenuEntries(IPopupAccess access, IClientEvent event, final INodeId[] selectedNodes, INodeId id)
    {
        if (id instanceof IHasNodeType)
		{
            // Only node ids that also carry a node type are turned into macro objects; other
            // selections give no refaclet entries.
            AMacroObject selectedObject = AMacroObjectFactory.createObject(id);
			if (selectedObject != null)
			{
				// This designer serves only for building the menu and is destroyed in the finally
				// block below, right after the entries are added, so the menu actions must not
				// capture it.
				final AMacroDesigner d = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(getContainer());
				try
				{
					EventObject e2 = event.getEvent();
					if (e2 instanceof MouseEvent)
					{
						MouseEvent e = (MouseEvent) e2;
						// An occurrence leads to the model that contains it, and a selected model
						// is used directly; any other object leaves model null and no entries
						// appear.
						IModel model = null;
						if (selectedObject instanceof IOcc)
						{
							model = d.getModel((IOcc) selectedObject);
						}
						else if (selectedObject instanceof IModel)
						{
							model = (IModel) selectedObject;
						}
						if (model != null && d.isOpen(model))
						{
							final IBaseObject[] baseObjects = AMacroObjectFactory.createObjects(selectedNodes);
							// Mouse coordinates are in pixels and are converted to the model's
							// logical units so getOccAt can find the occurrence under the cursor;
							// occ may be null when the click hit empty space.
							int x = (int) d.convertPixelsToLogicalUnits(model, e.getX());
							int y = (int) d.convertPixelsToLogicalUnits(model, e.getY());
							final IOcc occ = d.getOccAt(model, new Point(x, y));
							for (final IRefaclet ref : m_refactoringElements)
							{
								// An AMacroException thrown by any isEnabled ends the loop and is
								// caught below, so later refaclets are not offered for that menu.
								if (ref.isEnabled(d, occ, baseObjects, model) == true)
								{
	
									// Copied to a final local because the anonymous action below
									// captures it; occ and baseObjects are captured as they were
									// when the menu opened.
									final IModel finalModel = model;
									// All entries share the single path item "Refactorings", so
									// they appear under one submenu labelled with each refaclet's
									// getName.
									access.addPopupAction(new APathItem[] { new APathItem("Refactorings") }, new AGuiAction(ref.getName(), null, null)
									{
										@Override
										protected void execute()
										{
											// Gets its own designer when the entry is clicked,
											// because the one used for building the menu has
											// already been destroyed by then.
											final AMacroDesigner d = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(ARefactoringComponent.this.getContainer());
											try
											{
												// Brackets the refaclet's edits in one undo command
												// so the user can undo the whole refactoring in one
												// step.
												d.beginUndoCommand(finalModel);
												ref.actionPerformed(d, occ, baseObjects, finalModel);
												d.endUndoCommand(finalModel);
											}
											catch (Exception e1)
											{
												// Any Exception from the action closes the open undo
												// command and undoes it right away, rolling back
												// partial edits; exceptions the refaclet catches
												// itself never reach here and are not rolled back.
												try
												{
													d.endUndoCommand(finalModel);
													d.undo(finalModel);
												}
												catch (AMacroException e)
												{
													e.printStackTrace();
												}
												e1.printStackTrace();
											}
											finally
											{
												// The designer is released on success and on failure
												// alike.
												AMacroDesignerHelper.destroy(d);
											}
										}
									});
								}
							}
						}
					}
				}
				catch (AMacroException e1)
				{
					e1.printStackTrace();
				}
				finally
				{
					AMacroDesignerHelper.destroy(d);
				}
			}
		}
	}

    /**
     * Loads the UI-test integrator by class name, builds it with the parent component and calls
     * its menu method by reflection. Any Throwable, including a missing class or an error inside
     * the called method, sets the static failure flag and is otherwise swallowed.
     */
    private void injectRunTestsContextmenuIfPossible(IPopupAccess access, IClientEvent event)
    {
        // After one failure no further class loading or reflective call is attempted.
        if (g_testIntegratorCallAlreadyFailed) return;
        
        try
        {
            Class<?> integratorClazz = Class.forName("com.quadetro.aris.client.components.age.AAGEUITestClientIntegrator");
            Object integrator = integratorClazz.getConstructor(IClientComponent.class).newInstance(m_parentComponent);
            integratorClazz.getMethod("integrateUITestsIntoContextMenu", IPopupAccess.class, IClientEvent.class).invoke(integrator, access, event);
        }
        catch (Throwable t)
        {
            g_testIntegratorCallAlreadyFailed = true;
        }
    }

	/**
	 * Resolved on every call from the parent component rather than cached.
	 */
	private IClientContainer getContainer()
	{
		return m_parentComponent.getContainer();
	}

	/**
	 * Contract of one context-menu action: isEnabled decides whether the entry appears and
	 * actionPerformed runs inside the caller's undo command. occ is the occurrence under the mouse
	 * and may be null; baseObjects is the whole selection; model is the open model of the first
	 * selected node.
	 */
	public static interface IRefaclet
	{
		public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException;
		public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException;
		/**
		 * The returned text is used as the menu label.
		 */
		public String getName();
	}

	/**
	 * Replaces an object that sits in a chain, source → object → target, by a direct connection
	 * from source to target. The base class keeps the object and only removes its two connections;
	 * the subclass also deletes it.
	 */
	private static class BypassElementRefaclet implements IRefaclet
    {

        /**
         * Set only by the subclass, whose own instance then always runs in delete mode; the base
         * instance keeps false.
         */
        protected boolean m_deleteObject = false;

        /**
         * Checks the selection size, but the connection counts are taken from the occurrence under
         * the mouse, which may differ from the selected object.
         */
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // only allow if one object is selected
            // with exactly 1 incoming and 1 outgoing connection
            if (baseObjects.length != 1)
            {
                return false;
            }

            if (occ instanceof IObjOcc)
            {
                IObjOcc oOcc = (IObjOcc) occ;
                // Example: one incoming and one outgoing connection give true; two incoming and
                // two outgoing fail the second test, and one incoming with none outgoing fails the
                // first.
                boolean isBypassPossible = (d.getIncomingCxns(model, oOcc).length == d.getOutgoingCxns(model, oOcc).length) && d.getIncomingCxns(model, oOcc).length == 1;

                if (isBypassPossible)
                {
                    // source and target must allow exactly one connection type

                    IConnectableOcc source = d.getSource(model, d.getIncomingCxns(model, (IConnectableOcc) occ)[0]);
                    // Only the first incoming and outgoing connections are read, which the counts
                    // above have just limited to exactly one each.
                    IConnectableOcc target = d.getTarget(model, d.getOutgoingCxns(model, (IConnectableOcc) occ)[0]);
                    if (source instanceof IObjOcc && target instanceof IObjOcc)
                    {
                        // Allowed only when exactly one connection type is possible between the
                        // two neighbours, so the new connection created in actionPerformed without
                        // an explicit type is unambiguous.
                        isBypassPossible = ADesignerBehaviorHelper.getPossibleConnectionTypes(d, model, (IObjOcc) source, (IObjOcc) target).size() == 1;
                        return isBypassPossible;
                    }
                    return false;
                }
                return isBypassPossible;
            }
            return false;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Source and target are read before anything is deleted, so they are still known when
            // the object or its connections are removed.
            IBaseCxnOcc incomingCxn = d.getIncomingCxns(model, (IConnectableOcc) occ)[0];
            IBaseCxnOcc outgoingCxn = d.getOutgoingCxns(model, (IConnectableOcc) occ)[0];
            IConnectableOcc source = d.getSource(model, incomingCxn);
            IConnectableOcc target = d.getTarget(model, outgoingCxn);
            // In delete mode the object is removed before the new connection is made; the old
            // connections are not deleted explicitly on this path.
            if (m_deleteObject)
            {
                d.deleteOcc(model, occ);
            }
            // The null type argument leaves the connection type to the helper; isEnabled allowed
            // only cases where exactly one type is possible.
            ADesignerBehaviorHelper.createConnection(d, model, (IObjOcc) source, (IObjOcc) target, null);

            // In keep mode only the two old connections are removed, leaving the object in place
            // without them.
            if (!m_deleteObject)
            {
                d.deleteOcc(model, outgoingCxn);
                d.deleteOcc(model, incomingCxn);
            }
        }

        @Override
        public String getName()
        {
            return "Bypass Element";
        }
    }


    /**
     * Inner class because it extends the static one while being created from the instance method
     * initializeRefaclets.
     */
    private class BypassAndDeleteElementRefaclet extends BypassElementRefaclet
    {
        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Sets the flag on this instance before delegating, so the base implementation takes
            // its delete-object path.
            m_deleteObject = true;
            super.actionPerformed(d, occ, baseObjects, model);
        }

        @Override
        public String getName()
        {
            return "Bypass and delete element";
        }
    }


	/**
	 * Swaps two consecutive elements in a control flow. Example: with A → X → Y → B and X, Y and
	 * the connection X → Y selected, the result is A → Y → X → B, the two positions exchanged and
	 * the new connections Y → X selected.
	 */
	private static class ChangeOrderRefaclet implements IRefaclet
	{

		@Override
		public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			// Only the number of selected objects is checked here; which three they are is worked
			// out in actionPerformed.
			if (baseObjects.length == 3)
			{
				return true;
			}
			return false;
		}

		@Override
		public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			if (baseObjects.length == 3)
			{
				// find transition on X and Y

				IObjOcc e1 = null;
				IObjOcc e2 = null;
				ICxnOcc transition = null;
				// The selected connection fixes the pair: its source becomes e1 and its target e2.
				// If more than one connection is selected, the last one in the array wins.
				for (IBaseObject o : baseObjects)
				{
					if (o instanceof ICxnOcc)
					{
						ICxnOcc trans = (ICxnOcc) o;
						e1 = (IObjOcc) d.getSource(model, trans);
						e2 = (IObjOcc) d.getTarget(model, trans);
						transition = trans;
					}
				}

				// With no connection among the three selected objects nothing happens.
				if (transition != null)
				{
					// Connections are narrowed to control flow, so other links of e1 and e2 are
					// neither rerouted nor deleted.
					IBaseCxnOcc[] incTrans = getControlFlowCxns(d, model, d.getIncomingCxns(model, e1));
					IBaseCxnOcc[] outTrans = getControlFlowCxns(d, model, d.getOutgoingCxns(model, e1));
					IBaseCxnOcc[] outTrans2 = getControlFlowCxns(d, model, d.getOutgoingCxns(model, e2));

					// The swap is done only when e1 has exactly one outgoing control flow, that is
					// the flow to e2; a branching e1 leaves the model unchanged.
					if (outTrans.length == 1)
					{
						// Exchanges the positions of the two elements before the connections are
						// rebuilt.
						Point position = d.getPosition(model, e2);
						d.setPosition(model, e2, d.getPosition(model, e1));
						d.setPosition(model, e1, position);

						// Each control flow that entered e1 is recreated with the same connection
						// type to end at e2, then the old one is deleted.
						for (IBaseCxnOcc iT : incTrans)
						{
							IObjOcc source = (IObjOcc) d.getSource(model, iT);
							if (iT instanceof ICxnOcc)
							{
								ICxnOcc inTransition = (ICxnOcc) iT;
								ADesignerBehaviorHelper.createConnection(d, model, source, e2, ((ICxnDef) d.getDefinition(inTransition)).getType());
								d.deleteOcc(model, iT);
							}
						}

						// Each control flow that left e2 is recreated with the same type to start
						// at e1, then the old one is deleted.
						for (IBaseCxnOcc oT : outTrans2)
						{
							IObjOcc target = (IObjOcc) d.getTarget(model, oT);

							if (oT instanceof ICxnOcc)
							{
								ICxnOcc outTransition = (ICxnOcc) oT;
								ADesignerBehaviorHelper.createConnection(d, model, e1, target, ((ICxnDef) d.getDefinition(outTransition)).getType());
								d.deleteOcc(model, oT);
							}

						}

						// The connection between the pair is replaced by one in the opposite
						// direction, e2 → e1, keeping the original type.
						ICxnOcc conn = ADesignerBehaviorHelper.createConnection(d, model, e2, e1, ((ICxnDef) d.getDefinition(transition)).getType());

						d.deleteOcc(model, transition);
						// Selecting the reversed connection and both elements restores a
						// three-object selection like the one that started the action.
						d.setSelection(model, new IOcc[] { conn, e2, e1 });

					}
				}
			}
		}

		/**
		 * Filters connections to those ADesignerBehaviorHelper classifies as control flow, judged
		 * from the source and target symbols, the connection type, the method of the target's
		 * designer model and the model type. Both ends are cast to IObjOcc, so every connection
		 * passed in must join object occurrences.
		 */
		private IBaseCxnOcc[] getControlFlowCxns(AMacroDesigner d, IModel model, IBaseCxnOcc[] iBaseCxnOccs) throws AMacroException
		{
			List<IBaseCxnOcc> list = new ArrayList<IBaseCxnOcc>();
			for (IBaseCxnOcc iBaseCxnOcc : iBaseCxnOccs)
			{
				int cxnSymbol = ((ICxnDef) d.getDefinition(iBaseCxnOcc)).getType();
				IObjOcc source = (IObjOcc) d.getSource(model, iBaseCxnOcc);
				IObjOcc target = (IObjOcc) d.getTarget(model, iBaseCxnOcc);
				if (ADesignerBehaviorHelper.isControlFlow(source.getSymbolNum(), target.getSymbolNum(), cxnSymbol,
						AMacroDesignerHelper.toIDesignerObjOcc(d.getDesigner(), target).getDesignerModel().getIMethod(), model.getType()))
				{
					list.add(iBaseCxnOcc);
				}
			}

			return list.toArray(new IBaseCxnOcc[list.size()]);
		}

		@Override
		public String getName()
		{
			return "Change order";
		}

	}

	/**
	 * Shows a picture of the single model assigned to the object under the mouse in a rounded
	 * panel over a grayed glass pane; releasing the mouse on the panel closes it.
	 */
	private static class ShowAssignmentRefaclet implements IRefaclet
	{
		/**
		 * Margin in pixels between the panel edge and the model image; the panel is this much
		 * larger than the image on every side.
		 */
		private static final int IMAGE_BORDER = 20;

		/**
		 * Enabled only for an occurrence under the mouse whose definition can carry assignments
		 * and has exactly one assigned model; zero or several assignments disable it.
		 */
		@Override
		public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			if (occ == null)
			{
				return false;
			}
			IAttrDefObject definition = d.getDefinition(occ);
			if (definition instanceof IConnectableDef)
			{
				IConnectableDef iDef = (IConnectableDef) definition;
				IModel[] assignedModels = d.getAssignedModels(iDef);
				if (assignedModels.length == 1)
				{
					return true;
				}
			}
			return false;
		}

		@Override
		public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			IClientContainer container = d.getDesigner().getContainer();
			IModel assignedModel = d.getAssignedModels((IConnectableDef) d.getDefinition(occ))[0];
			// Records whether the model was already open so the finally block closes only a model
			// this action opened itself.
			boolean opened = false;            
			Image image = null;
			Rectangle imageSize = null;
			try
			{
				// open model if necessary
				opened = d.isOpen(assignedModel);
				// Opening is needed because the image is rendered from the model as the designer
				// holds it.
				d.openModel(assignedModel, true, false, true);

				// create screenshot of the model
				Rectangle modelDimension = AMacroDesignerHelper.getModelDimension(assignedModel, d);
				
				image = ACopyAction.getModelImage((AModel) AMacroDesignerHelper.getDesignerModel(container, assignedModel), null, modelDimension, 2);
				imageSize = new Rectangle(0, 0, image.getWidth(null), image.getHeight(null));
			}
			finally
			{
				// Runs even when rendering throws, so a model opened here never stays open.
				if (opened == false)
				{
					d.closeModel(assignedModel);
				}
			}
			
			// add it to the glas pane and show it
			Frame parentFrame = container.getParentFrame();
			// The overlay appears only when the parent frame is a JFrame whose glass pane is an
			// AClientGlassPane; otherwise nothing is shown.
			if (parentFrame instanceof JFrame)
			{
				JComponent component = (JComponent) ((JFrame) parentFrame).getGlassPane();
				if (component instanceof AClientGlassPane)
				{
					final AClientGlassPane aClientGlassPane = (AClientGlassPane) component;
					
					aClientGlassPane.setGrayed(true);

					Rectangle pane = aClientGlassPane.getBounds();
					// Centres the image horizontally. Example: a 1000 pixel wide pane and a 600
					// pixel image give x = 200, so the panel starts at 180 with width 640.
					int x = (pane.width - imageSize.width) / 2;
					// The top edge sits at 20% of the pane height, and the panel is 2 *
					// IMAGE_BORDER = 40 pixels wider and taller than the image.
					Rectangle imageBorders = new Rectangle(x - IMAGE_BORDER, (int) (pane.height * 0.2f), imageSize.width + 2*IMAGE_BORDER, imageSize.height + 2*IMAGE_BORDER);
					
					final JPanel modelPanel = new MyJPanel(imageSize, image);
					modelPanel.setBounds(imageBorders);
					// One release on the panel undoes the whole overlay: gray off, panel removed,
					// glass pane hidden.
					modelPanel.addMouseListener(new MouseAdapter()
					{
						@Override
						public void mouseReleased(MouseEvent e)
						{
							super.mouseReleased(e);
							aClientGlassPane.setGrayed(false);
							aClientGlassPane.remove(modelPanel);
							aClientGlassPane.setVisible(false);
						}
					});
					aClientGlassPane.add(modelPanel);
					modelPanel.setOpaque(false);
					modelPanel.setCursor(Cursor.getDefaultCursor());
					aClientGlassPane.setVisible(true);
				}
			}
		}

		/**
		 * Paints a translucent white rounded frame over the whole panel, an opaque white inner
		 * area inset by 10 pixels, and the image inset by IMAGE_BORDER.
		 */
		private static class MyJPanel extends JPanel
		{
			private final Rectangle m_imageSize;
			private final Image m_image;
			/**
			 * Stays 0 here, so the image is drawn at its full size at (IMAGE_BORDER,
			 * IMAGE_BORDER).
			 */
			private int shrink = 0;

			public MyJPanel(Rectangle imageSize, Image i)
			{
				m_imageSize = imageSize;
				m_image = i;
			}

			@Override
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				// 1) draw rounded rectangle
				// 2) draw image inside
				Graphics2D g2 = (Graphics2D) g;
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		      Shape shape = new RoundRectangle2D.Double(m_imageSize.x, m_imageSize.y, m_imageSize.width, m_imageSize.height, 40, 40);
				
				((RoundRectangle2D)shape).setFrame(1, 1, getBounds().width-2, getBounds().height-2);
				// 10% alpha for the outer rounded frame spanning the panel bounds, giving a faint
				// halo.
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.1f));
				((RoundRectangle2D)shape).setFrame(0, 0, getBounds().width, getBounds().height);
				g2.setColor(Color.WHITE);
				g2.setStroke(new BasicStroke(0));
		      g2.fill(shape);
				
				// Full opacity for the inner white area, which lies 10 pixels inside the halo and
				// under the image.
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
				((RoundRectangle2D)shape).setFrame(10, 10, getBounds().width-20, getBounds().height-20);
				g2.setColor(Color.WHITE);
				g2.setStroke(new BasicStroke(1));
		      g2.fill(shape);
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
				
		      
		      // Destination and source rectangles are the same size while shrink is 0, so the
		      // image is copied without scaling.
		      Rectangle dst1 = new Rectangle(IMAGE_BORDER + shrink, IMAGE_BORDER + shrink, m_imageSize.width - 2*shrink, m_imageSize.height - 2*shrink);
		      Rectangle src1 = new Rectangle(0, 0, m_imageSize.width, m_imageSize.height);
		      g2.drawImage(m_image, dst1.x, dst1.y, dst1.x + dst1.width, dst1.y + dst1.height,
		            src1.x, src1.y, (int) src1.getMaxX(), (int) src1.getMaxY(), null);
			}
		}

		@Override
		public String getName()
		{
			return "Show Assignment";
		}

	}
	
	/**
	 * Draws a rectangle around all selected occurrences with a margin of 50 and moves it behind
	 * everything else.
	 */
	private static class CreateRedMarkerRectangle implements IRefaclet
	{

		@Override
		public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			if (baseObjects.length > 0)
			{
				return true;
			}
			return false;
		}

		@Override
		public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			Rectangle size = null;
			// The union of the bounds of every selected occurrence; other selected objects are
			// skipped. Example: (100,100) 40×20 and (300,200) 60×30 give (100,100) 260×130.
			for(IBaseObject o : baseObjects)
			{
				if(o instanceof IOcc)
				{
					IOcc selectedOcc = (IOcc)o;
					Rectangle repRect = new Rectangle(d.getPosition(model, selectedOcc), d.getSize(model, selectedOcc));
					// The first rectangle starts the union; later ones widen it in place.
					if(size == null)
					{
						size = repRect;
					}
					else
					{
						size.add(repRect);
					}
				}
			}
			
			if(size != null)
			{
				// grow adds 50 on every side: the example becomes (50,50) 360×230.
				size.grow(50, 50);
				
		      IGfxOcc rect = d.createRectangle(model, size.x, size.y, size.width, size.height, Color.red, Color.BLACK, 1, 10);
				// Sending the rectangle to the back keeps it from covering the elements it
				// surrounds.
				d.toBack(model, new IOcc[]{rect});
	       
			}
			
		}

		@Override
		public String getName()
		{
			return "Create red marker rectangle";
		}
		
	}

    /**
     * Null until initApp has run with the showcase flag set.
     */
    public IFlowDesignerAccess getIFlowDesignerAccess()
    {
        return m_iFlowDesignerAccess;
    }

	/**
	 * Shows the external GUID of the single selected object occurrence in a message dialog and
	 * prints it to standard output.
	 */
	private static class ShowExtGUID implements IRefaclet
	{
		@Override
		public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			if(baseObjects.length == 1 && baseObjects[0] instanceof IObjOcc)
				return true;
			
			return false;
		}

		@Override
		public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
		{
			// Reads from the selected object, not from the occurrence under the mouse that the
			// GUID actions below use.
			String externalGUID = d.getExternalGUID(model, (IObjOcc) baseObjects[0]);
			System.out.println(externalGUID);
			AOptionPane.showMessageDialog(d.getDesigner().getParentFrame(), 
					externalGUID, "External GUID", 1);
		}
		@Override
		public String getName()
		{
			return "show extGUID";
		}
	}

    /**
     * Copies the external GUID of the object occurrence under the mouse to the system clipboard
     * and also prints it and shows it in a dialog.
     */
    private static class CopyExtGUID implements IRefaclet, ClipboardOwner
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
                return occ instanceof IObjOcc ;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            String extGuid = d.getExternalGUID(model, (IObjOcc) occ);
            StringSelection stringSelection = new StringSelection (extGuid);
            Clipboard clpbrd = Toolkit.getDefaultToolkit ().getSystemClipboard ();
            // This instance is registered as clipboard owner; lostOwnership below does nothing, so
            // another program taking the clipboard has no effect here.
            clpbrd.setContents (stringSelection, this);
            
            System.out.println(extGuid);      
            AOptionPane.showMessageDialog(d.getDesigner().getParentFrame(), 
                    extGuid);
        }
        @Override
        public String getName()
        {
            return "copy extGUID";
        }

        @Override
        public void lostOwnership(Clipboard clpbrd, Transferable trsfbl)
        {
        }  
    }

    /**
     * Lets the user edit the external GUID of the object occurrence under the mouse in an input
     * dialog prefilled with its current value.
     */
    private static class SetExtGUID implements IRefaclet
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return occ instanceof IObjOcc;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            String extGuid = d.getExternalGUID(model, (IObjOcc) occ);
            // The current GUID is passed as the initial value, so confirming without editing
            // writes the same value back.
            Object input = AOptionPane.showInputDialog(d.getDesigner().getParentFrame(), "", "enter extGuid", null, extGuid);
            if (input == null)
            {
                // dialog was cancelled
                return;
            }
            d.setExternalGUID(model, (IObjOcc) occ, input.toString());
        }

        @Override
        public String getName()
        {
            return "set extGUID";
        }
    }

    /**
     * Replaces the external GUID of the object occurrence under the mouse with a newly generated
     * one after a confirmation dialog.
     */
    private static class SetNewExtGUID implements IRefaclet
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return occ instanceof IObjOcc;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            int response = AOptionPane.showOptionDialog
            (d.getDesigner().getParentFrame(),
             "sure that you want to assign a fresh extguid?\n you will loose the connection to the dataflow diagram!",
             "Assign new random GUID",
             0,
             3,
             null,
             null,
             Integer.valueOf(1));

            // Only a response of 0 assigns the new GUID; any other result leaves the object
            // unchanged.
            if(0 == response)
            {
                // The new GUID is generated from the node id of the occurrence's definition and
                // the designer's client container.
                d.setExternalGUID(model, (IObjOcc) occ,
                        AMacroDesignerHelper.createNewGUID(AObjectAccessor.getNodeId(d.getDefinition(occ)), d.getDesigner().getContainer()));
            }
        }

        @Override
        public String getName()
        {
            return "create new / fresh extguid";
        }
    }


    /**
     * Opens a form in an interpreter window: the form belonging to the first selected object when
     * its symbol is 39 or 841, otherwise one built from XML the user types in.
     */
    private static class ShowAForm implements IRefaclet
    {

        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return baseObjects.length > 0;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            IFormular form = null;
            // Reads the first selected object, not the occurrence under the mouse.
            if(baseObjects[0] instanceof IObjOcc)
            {
                IObjOcc objOcc = (IObjOcc) baseObjects[0];
                if(objOcc.getSymbolNum() == 39)
                {
                    form = ADFMethod.getAFormOfScreen(AMacroDesignerHelper.toIDesignerObjOcc(d.getDesigner(), objOcc));
                }
                if(objOcc.getSymbolNum() == 841)
                {
                    form = ADFMethod.getAFormOfStartEvent(AMacroDesignerHelper.toIDesignerObjOcc(d.getDesigner(), objOcc));
                }
            }
            
            // Also reached when the symbol matches but the helper returns no form, so the XML
            // prompt doubles as the fallback.
            if(form == null)
            {
                // hidden option to show any aform
                String xml = AOptionPane.showInputDialog(d.getDesigner().getParentFrame(), "", "enter aform xml");
                // Cancelling the prompt ends the action without changes.
                if(xml == null)
                {
                    return;
                }
                try
                {
                    // The form is parsed with the designer's interface locale; invalid XML prints
                    // the stack trace and ends the action.
                    form = AFormularFactory.createAForm(xml, d.getDesigner().getInterfaceLocale());
                }
                catch (AFormularFactory.AFormNotValidException e)
                {
                    e.printStackTrace();
                    return;
                }
            }
            
            // By this point form is never null: each path that could leave it null has already
            // returned.
            System.out.println(form.getFormXML());
            

            IClientContainer container = d.getDesigner().getContainer();
            Frame parentFrame = container.getParentFrame();
            IAFormSwingInterpreter interpreter = new AGEInterpreter(container, null, form, parentFrame, true);
            // init comes before show so the form is built before the window opens.
            interpreter.init();
            interpreter.show();
        }

        @Override
        public String getName()
        {
            return "Show AForm";
        }
    }
    /**
     * Opens the definition behind the occurrence under the mouse in the dialog editor when its
     * symbol is 39.
     */
    private static class EditAForm implements IRefaclet
    {

        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return baseObjects.length > 0;
        }
        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // isEnabled accepts any non-empty selection, but the action does something only for an
            // object occurrence with symbol 39 under the mouse; anything else is a no-op.
            if(occ instanceof IObjOcc)
            {
                IObjOcc objOcc = (IObjOcc) occ;
                if(objOcc.getSymbolNum() == 39)
                {
                    AGERVSingleScreenNodeHandler.openScreenInDialogEditor(d.getDefinition(objOcc), d.getDesigner().getContainer());
                }
            }
        }

        @Override
        public String getName()
        {
            return "Edit AForm";
        }
    }
    /**
     * Finds fields connected to a definition in the database but not connected to its occurrence
     * in this model, lists them on the console and after confirmation marks them deprecated;
     * fields connected in the model are marked not deprecated.
     */
    private static class MakeInvisiblePropertiesDeprecated implements IRefaclet
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Requires an object occurrence of symbol 1387 under the mouse in a model of type 241.
            return occ instanceof IObjOcc && d.getSymbol(model, (IObjOcc) occ) == 1387 && model.getType() == 241;
        }
        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Works on the definition, so connections from every model count, not just the ones
            // drawn here.
            IObjDef shadowTypeDef = (IObjDef) d.getDefinition(occ);
            List<IObjDef>containedFields = new ArrayList<IObjDef>();
            // Collects each target of an outgoing definition connection of type 699 whose own type
            // is 14.
            for(IBaseCxnDef baseCxnDef : d.getOutgoingCxns(shadowTypeDef))
            {
                if(baseCxnDef instanceof ICxnDef)
                {
                    ICxnDef cd = (ICxnDef) baseCxnDef;
                    IConnectableDef target = d.getTarget(cd);
                    if(cd.getType() == 699 && target.getType() == 14)
                    {
                        // don't use IOcc! it may not be displayed
                        
                        containedFields.add((IObjDef) target);
                    }
                }
            }
            
            // Each type-699 connection drawn in this model removes its target from the candidates
            // and resets it to not deprecated, so rerunning the action also revives fields that
            // were deprecated earlier. Example: definition links to F1, F2, F3, model shows F1 and
            // F3, so only F2 is left.
            for(IBaseCxnOcc co : d.getOutgoingCxns(model, (IConnectableOcc) occ))
            {
                if(co instanceof ICxnOcc)
                {
                    ICxnOcc cocc = (ICxnOcc) co;
                    ICxnDef cd = (ICxnDef) d.getDefinition(cocc);
                    if(cd.getType() == 699)
                    {
                        IObjDef target = (IObjDef) d.getTarget(cd);
                        // List.remove finds the entry by equals, so a target counts as drawn only
                        // when its definition object equals the one collected above.
                        containedFields.remove(target);
                        AMappingGeneratorHelper.setPropertyDeprecatedState(target, false, d);
                    }
                }
            }
            
            // The remaining candidates are the unused fields; their attribute 1 is printed so the
            // user can check the list the dialog refers to.
            for(IObjDef def : containedFields)
            {
                System.out.println("unused cluster: " + d.getAttribute(def, 1, null));
            }
            int response = AOptionPane.showOptionDialog
            (d.getDesigner().getParentFrame(),
             "found " + containedFields.size() + " elements - check console for list...\nDo you want to mark them for deletion?", 
             "Mark deprecated",
             0, 
             3,
             null,
             null,
             Integer.valueOf(1));
            
            // Only a response of 0 marks the candidates deprecated; otherwise they are just
            // listed.
            if(0 == response)
            {
                for(IObjDef def : containedFields)
                {
                    AMappingGeneratorHelper.setPropertyDeprecatedState(def, true, d);
                }
            }
        }
        @Override
        public String getName()
        {
            return "mark unused clusters deprectated";
        }
    }

    /**
     * Same procedure as MakeInvisiblePropertiesDeprecated for a screen: symbol 39 in a model of
     * type 2, with connection type 371 linking it to fields of type 14.
     */
    private static class MakeInvisibleScreenPropertiesDeprecated implements IRefaclet
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // The occurrence under the mouse decides, as in the other deprecation actions.
            return occ instanceof IObjOcc && d.getSymbol(model, (IObjOcc) occ) == 39 && model.getType() == 2;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            IObjDef shadowTypeDef = (IObjDef) d.getDefinition(occ);
            List<IObjDef>containedFields = new ArrayList<IObjDef>();
            // Definition connections cover every model, so a field drawn only in some other model
            // also counts as a candidate here.
            for(IBaseCxnDef baseCxnDef : d.getOutgoingCxns(shadowTypeDef))
            {
                if(baseCxnDef instanceof ICxnDef)
                {
                    ICxnDef cd = (ICxnDef) baseCxnDef;
                    IConnectableDef target = d.getTarget(cd);
                    if(cd.getType() == 371 && target.getType() == 14)
                    {
                        // don't use IOcc! it may not be displayed
                        
                        containedFields.add((IObjDef) target);
                    }
                }
            }
            
            // Fields connected in this model are taken off the candidate list and reset to not
            // deprecated.
            for(IBaseCxnOcc co : d.getOutgoingCxns(model, (IConnectableOcc) occ))
            {
                if(co instanceof ICxnOcc)
                {
                    ICxnOcc cocc = (ICxnOcc) co;
                    ICxnDef cd = (ICxnDef) d.getDefinition(cocc);
                    if(cd.getType() == 371)
                    {
                        IObjDef target = (IObjDef) d.getTarget(cd);
                        containedFields.remove(target);
                        AMappingGeneratorHelper.setPropertyDeprecatedState(target, false, d);
                    }
                }
            }
            
            for(IObjDef def : containedFields)
            {
                // Prints the field name with the language fallback variant of the attribute
                // lookup, unlike the property version above.
                System.out.println("unused cluster: " + d.getAttributeWithFallbackAndLanguageSuffix(def, 1, null));
            }
            int response = AOptionPane.showOptionDialog
            (d.getDesigner().getParentFrame(),
             "found " + containedFields.size() + " elements - check console for list...\nDo you want to mark them for deletion?", 
             "Mark deprecated",
             0, 
             3,
             null,
             null,
             Integer.valueOf(1));
            
            if(0 == response)
            {
                for(IObjDef def : containedFields)
                {
                    AMappingGeneratorHelper.setPropertyDeprecatedState(def, true, d);
                }
            }
        }

        @Override
        public String getName()
        {
            return "mark unused screen fields deprectated";
        }
    }
    /**
     * Clears the deprecated state of every selected object occurrence with symbol 13 or 1375.
     */
    private static class MakePropertyNonDeprecated implements IRefaclet
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Enabled by the occurrence under the mouse, which must have one of these symbols in a
            // model of type 241; the action itself then walks the whole selection.
            if(occ instanceof IObjOcc)
            {
                int symbol = d.getSymbol(model, (IObjOcc) occ);
                return (symbol == 13 || symbol == 1375) && model.getType() == 241;
            }
            return false;
            
        }
        
        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Selected objects with other symbols or types are skipped, so a mixed selection only
            // changes the matching ones.
            for(IBaseObject obj : baseObjects)
            {
                if(obj instanceof IObjOcc)
                {
                    IObjOcc oc = (IObjOcc) obj;
                    int symbol = oc.getSymbolNum();
                    if(symbol == 13 
                    || symbol == 1375)
                    {
                        AMappingGeneratorHelper.setPropertyDeprecatedState((IObjDef) d.getDefinition(oc), false, d);
                    }
                }
            }
            
        }
        
        @Override
        public String getName()
        {
            return "mark NOT deprecated";
        }
    }

    /**
     * Marks each symbol-13 element connected from the single selected screen occurrence with an
     * info tip "deprecated", or clears the tip when the element is not deprecated.
     */
    private static class HighlightDeprecatedScreenProperties implements IRefaclet
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return occ instanceof IObjOcc && baseObjects.length == 1 && d.getSymbol(model, (IObjOcc) occ) == 39;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Each outgoing connection's target is cast to an object occurrence and only symbol 13
            // targets are touched; running the action again refreshes every tip to the current
            // state.
            for(IBaseCxnOcc o : d.getOutgoingCxns(model, (IConnectableOcc) occ))
            {
                IObjOcc propOcc = (IObjOcc) d.getTarget(model, o);
                if(propOcc.getSymbolNum() == 13)
                {
                    if(AMappingGeneratorHelper.isDeprecatedProperty(d, (IObjDef) d.getDefinition(propOcc)))
                    {
                        d.setInfoTip(model, propOcc, "deprecated");
                    }
                    else
                    {
                        d.setInfoTip(model, propOcc, null);
                    }
                }
            }
        }

        @Override
        public String getName()
        {
            return "highlight deprecated screen properties";
        }

    }

    /**
     * Enabled for models of type 224 and opens a standalone window.
     */
    private class LoadTransformationMappingIntoDataflowDesigner implements IRefaclet
    {

        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return model.getType() == 224;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // shows an empty frame only

            final JFrame frame = new JFrame();
            // The size applies once pack lays out the frame with its preferred size, 800×600.
            frame.setPreferredSize(new Dimension(800, 600));
            frame.pack();
            
            // Disposes the frame on close so it does not linger in memory after the user closes
            // it.
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setVisible(true);
        }

        @Override
        public String getName()
        {
            return "open in dataflowDesigner";
        }
    }

    /**
     * Writes FALSE to attribute 3508 of the selected object occurrence when its symbol is 1282, 13
     * or 1375 in a model of type 241.
     */
    private static class SetCreatedByTransformationToFalse implements IRefaclet
    {
        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // Exactly one selected object is required, so the loop in actionPerformed handles a
            // single element.
            if(baseObjects.length == 1 && baseObjects[0] instanceof IObjOcc)
            {
                int symbol = d.getSymbol(model, (IObjOcc) baseObjects[0]);
                return (symbol == 1282 
                || symbol == 13 
                || symbol == 1375) && model.getType() == 241;
            }
            return false;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            for(IBaseObject obj : baseObjects)
            {
                if(obj instanceof IObjOcc)
                {
                    IObjOcc oc = (IObjOcc) obj;
                    int symbol = oc.getSymbolNum();
                    if(symbol == 1282 
                    || symbol == 13
                    || symbol == 1375)
                    {
                        // Written persistently on the definition, so the change reaches every
                        // occurrence of the object, not only this model.
                        d.setAttributePersistent(d.getDefinition(oc), 3508, Boolean.FALSE, null);
                    }
                }
                
            }
            
        }

        @Override
        public String getName()
        {
            return "Set createdByTransformation to false";
        }
    }

    /**
     * Builds an organisation chart in a model of type 1 from the org units, persons and roles
     * returned by the AUMCWSConnectionFactory service: one element per org unit, persons and roles
     * shared across units, then an automatic layout.
     */
    private static class CreateUMCOrganigramVisualisation implements IRefaclet
    {
        /**
         * Role occurrences keyed by the role's UMC reference, so a role held by many persons is
         * drawn only once per run.
         */
        private HashMap<String, IObjOcc> m_UmcRole2Occ = new HashMap<String, IObjOcc>();
        /**
         * Person occurrences keyed by the person's UMC reference, so a person found in several org
         * units is drawn only once.
         */
        private HashMap<String, IObjOcc> m_personNameToOcc = new HashMap<String, IObjOcc>();

        public CreateUMCOrganigramVisualisation()
        {
            super();
        }

        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return model != null && model.getType() == 1;
        }

        @Override
        public String getName()
        {
            return "Create Organigram from UMC";
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // The maps are cleared at the start of every run because this instance is reused;
            // otherwise a new run would connect to occurrences from an earlier one.
            m_UmcRole2Occ.clear();
            m_personNameToOcc.clear();
            // The service endpoint is looked up from the server context of the model's node id and
            // the designer's container.
            AUMCWSConnectionFactory uc = AUMCWSConnectionFactory.getInstance(AGECommon.getUMCEndPoint(AObjectAccessor.getNodeId(model).getServerContext(), d.getDesigner().getContainer()));
            AWSPersonSynchronization umcPersConn = uc.getPersonSynchronization();
            try
            {
                List<AOrgUnit> allOrgUnits = umcPersConn.getAllOrgUnits();
                // Every org unit gets a new element, even when two units share a name.
                for (AOrgUnit aOrgUnit : allOrgUnits)
                {
                    IObjOcc orgUnitOcc = createOrgUnitOcc(d, model, aOrgUnit);
                    // Persons are fetched per org unit; roles are fetched per person name and are
                    // not limited to that unit.
                    List<APerson> findPersonsByUnit = uc.getPersonExecution().findPersonsByUnit(aOrgUnit);
                    for (APerson aPerson : findPersonsByUnit)
                    {
                        List<AUserRole> findRolesByUsername = uc.getPersonSynchronization().findRolesByUsername(aPerson.getName());
                        // Reuses the occurrence of a person met in an earlier unit, so a person in
                        // two units has one element with role connections from both passes.
                        IObjOcc personOcc = getOrCreatePersonOcc(d, model, aPerson);
                        for (AUserRole aUserRole : findRolesByUsername)
                        {
                            // Each role of the person is connected from the person with connection
                            // type 480.
                            IObjOcc orgUnitRoleOcc = getOrCreateRoleOcc(d, model, orgUnitOcc, aUserRole);
                            d.createCxnOccAndDefinition(model, personOcc, orgUnitRoleOcc, 480, null, true);
                        }
                    }
                }
                // All elements are created at (0,0); the layout is what spreads them out.
                d.doLayout(model, null);
            }
            catch (UmcException e)
            {
                // The exception is handled here, so the caller's undo does not run: elements
                // created before the failure remain and the layout is skipped.
                e.printStackTrace();
                return;
            }
            
        }

        /**
         * Looks the person up by UMC person reference and creates and records an occurrence only
         * on the first encounter.
         */
        private IObjOcc getOrCreatePersonOcc(AMacroDesigner d, IModel model, APerson person) throws AMacroException
        {
            IObjOcc personOcc = getOccForPerson(person);
            if(personOcc == null)
            {
                personOcc = createPersonOcc(d, model, person);
                mapPersonToOcc(person, personOcc);
            }
            
            return personOcc;
        }

        /**
         * Creates a symbol-3 element at (0,0) named after the org unit through attribute 1; org
         * units are not deduplicated.
         */
        private IObjOcc createOrgUnitOcc(AMacroDesigner d, IModel model, AOrgUnit aOrgUnit) throws AMacroException
        {
            IObjOcc occ = d.createObjOccAndDefinition(model, 3, new Point(0, 0));
            d.setAttribute(model, d.getDefinition(occ), 1, aOrgUnit.getName(), null);
            return occ;
        }

        /**
         * On first encounter creates the role element and connects it to the current org unit with
         * type 7; a later unit with the same role reuses it without a new org-unit link, so each
         * role is tied only to the first unit it appeared in.
         */
        private IObjOcc getOrCreateRoleOcc(AMacroDesigner d, IModel model, IObjOcc orgUnitOcc, AUserRole aUserRole) throws AMacroException
        {
            IObjOcc roleOcc = getOccForRole(aUserRole);
            if(roleOcc == null)
            {
                roleOcc = createRoleOcc(d, model, aUserRole);
                d.createCxnOccAndDefinition(model, orgUnitOcc, roleOcc, 7, null, true);
                mapRoleToOcc(aUserRole, roleOcc);
            }
            
            return roleOcc;
        }

        /**
         * Creates a symbol-145 element at (0,0) named after the role.
         */
        private IObjOcc createRoleOcc(AMacroDesigner d, IModel model, AUserRole aUserRole) throws AMacroException
        {
            IObjOcc roleOcc = d.createObjOccAndDefinition(model, 145, new Point(0, 0));
            d.setAttribute(model, d.getDefinition(roleOcc), 1, aUserRole.getName(), null);
            return roleOcc;
        }

        /**
         * Creates a symbol-2 element and copies the person's e-mail, display name as first name,
         * space and last name, first and last name, user name, LDAP DN and admin flag into
         * separate attributes.
         */
        private IObjOcc createPersonOcc(AMacroDesigner d, IModel model, APerson aPerson) throws AMacroException
        {
            IObjOcc personOcc = d.createObjOccAndDefinition(model, 2, new Point(0, 0));
            IAttrDefObject personDef = d.getDefinition(personOcc);
            d.setAttribute(model, personDef, 509, aPerson.getEmail(), null);
            d.setAttribute(model, personDef, 1, aPerson.getFirstname() + " " + aPerson.getLastname(), null);
            // UMC Person Name muss hinterlegt sein
            d.setAttribute(model, personDef, 3727, aPerson.getName(), null);
            d.setAttribute(model, personDef, 1243, aPerson.getFirstname(), null);
            d.setAttribute(model, personDef, 3757, aPerson.getLastname(), null);
            d.setAttribute(model, personDef, 3726, aPerson.getLdapDN(), null);
            d.setAttribute(model, personDef, 3768, aPerson.isAdmin(), null);
            // Only inactive persons get attribute 9, with the text "active=false".
            if(!aPerson.isActive())
                d.setAttribute(model, personDef, 9, "active="+aPerson.isActive(), null);
            
            
            return personOcc;
        }

        /**
         * A later role with the same UMC reference replaces the mapping, though getOrCreateRoleOcc
         * only calls this when none exists.
         */
        private void mapRoleToOcc(AUserRole key, IObjOcc occ)
        {
            m_UmcRole2Occ.put(key.getUmcRef(), occ);
        }
        private IObjOcc getOccForRole(AUserRole key)
        {
            return m_UmcRole2Occ.get(key.getUmcRef());
        }

        private void mapPersonToOcc(APerson key, IObjOcc occ)
        {
            m_personNameToOcc.put(key.getUmcPersonRef(), occ);
        }
        private IObjOcc getOccForPerson(APerson key)
        {
            return m_personNameToOcc.get(key.getUmcPersonRef());
        }
    }

    /**
     * Fills a model of type 1 with generated test data around the object occurrence under the
     * mouse, which serves as the group every generated element connects to.
     */
    private static class CreateNewAgeOrgChart implements IRefaclet
    {
        public CreateNewAgeOrgChart()
        {
            super();
        }

        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            // The occurrence under the mouse must be an object occurrence because it is cast to
            // IObjOcc and used as the group.
            return model.getType() == 1 && occ instanceof IObjOcc;
        }

        @Override
        public String getName()
        {
            return "create Orgchart";
        }

       @Override
       public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
       {
           // pos is mutated in the loop and steps the layout: each row puts its first element at
           // pos and the person 500 units to the right.
           Point pos = new Point(100,100);
           int i = 50;
           String orgUnitName = "Pt";
           String posName = "Ip";
           String fname = "Jane";
           String lname = "Doe";
           int xoffset = 500;
           
           IObjOcc groupOcc = (IObjOcc) occ;
           String mail = "first.last@company.example";
           
           d.setDrawBlocked(model, true);
           
           // Runs for j = 1 to 49, so 49 rows, each with one symbol-145 element, one person and
           // three connections; names get j appended, the mail value is the same for all.
           for (int j = 1; j < i; j++)
           {
               IObjOcc ptOcc = d.createObjOccAndDefinition(model, 145, pos);
               d.setAttribute(model, d.getDefinition(ptOcc), 1, orgUnitName + j, null);
               // Example: row 1 places the first element at (100,100) and the person at (600,100).
               pos.translate(xoffset, 0);
               IObjOcc personOcc = d.createObjOccAndDefinition(model, 2, pos);
               d.setAttribute(model, d.getDefinition(personOcc), 1, posName + j, null);
               d.setAttribute(model, d.getDefinition(personOcc), 3727, posName + j, null);
               d.setAttribute(model, d.getDefinition(personOcc), 1243, fname + j, null);
               d.setAttribute(model, d.getDefinition(personOcc), 28, lname + j, null);
               d.setAttribute(model, d.getDefinition(personOcc), 509, mail, null);
               d.createCxnOccAndDefinition(model, personOcc, ptOcc, 480, new Point[]
               {
                   new Point(1, 1), new Point(1, 1)
               },
               true);

               // Moves back 500 and down 200, so row 2 starts at (100,300).
               pos.translate(-xoffset, 200);
               d.createCxnOccAndDefinition(model, ptOcc, groupOcc, 395, new Point[]
               {
                   new Point(1, 1), new Point(1, 1)
               },
               true);
               d.createCxnOccAndDefinition(model, groupOcc, ptOcc, 7, new Point[]
               {
                   new Point(1, 1), new Point(1, 1)
               },
               true);
           }
           // The automatic layout runs once after all rows, replacing the grid positions set in
           // the loop.
           d.doLayout(model, null);
           d.setDrawBlocked(model, false);
           
       }
    }

    /**
     * Despite the name, installs a mouse listener on the frame's glass pane that prints the name
     * of the deepest component under each click; a double click removes it.
     */
    private class RunTestsComponent implements IRefaclet
    {

        @Override
        public boolean isEnabled(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            return true;
        }

        @Override
        public void actionPerformed(AMacroDesigner d, IOcc occ, IBaseObject[] baseObjects, IModel model) throws AMacroException
        {
            JFrame f = (JFrame) m_parentComponent.getContainer().getParentFrame();
            final JFrame frame = f;
            final Component component = f.getGlassPane();
            // A visible glass pane with a mouse listener receives the clicks, so the window
            // beneath does not react until the listener is removed by a double click.
            component.setVisible(true);
            component.addMouseListener(new MouseAdapter()
            {

                @Override
                public void mouseClicked(MouseEvent e)
                {
                    // clickCount above 1 ends the mode: the listener removes itself and the glass
                    // pane is hidden.
                    if (e.getClickCount() > 1)
                    {
                        component.removeMouseListener(this);
                        frame.getGlassPane().setVisible(false);
                        return;
                    }

                    // The click point is converted from the glass pane to content-pane coordinates
                    // before looking up the deepest component, which may be null over empty space.
                    Point p = SwingUtilities.convertPoint((Component) e.getSource(), e.getPoint(), frame.getContentPane());
                    Component deepest = SwingUtilities.getDeepestComponentAt(frame.getContentPane(), p.x, p.y);
                    System.out.println(deepest == null ? null : deepest.getName());
                }
            });

        }

        @Override
        public String getName()
        {
            return "Install getName listener on glasspane";
        }
    }

    /**
     * Implementation of IFlowDesignerAccess for the mapping designer: creates a dataflow designer
     * panel per mapping panel and forwards context menus and events to the panel of the selected
     * transformation-pattern tab.
     */
    private static class MyFlowDesignerComponent implements IFlowDesignerAccess
    {
        /**
         * Filled by createFlowDesignerPanel and read by getSelectedDataflowDesigner to find the
         * flow modeler of the current tab.
         */
        HashMap<AMappingPanel, AMTDesignerPanel> m_mt_flowsModels2FlowPanels = new HashMap<AMappingPanel, AMTDesignerPanel>();
        private final AMTDesignerComponent mtDesigner;

        public MyFlowDesignerComponent(AMTDesignerComponent mtDesigner)
        {
            this.mtDesigner = mtDesigner;
        }

        @Override
        public JPanel createFlowDesignerPanel(IClientComponent parentComponent, final INodeId id, AMappingPanel mappingPanel)
        {

            // The node id is expected to name a model; its diagram is shown with the properties
            // and misc lists of the mapping panel's selection controller.
            IModel diagram = (IModel) AMacroObjectFactory.createObject(id);
            AMTDesignerComponent mtDesignerComponent = (AMTDesignerComponent) parentComponent.getContainer().getComponentController().getClientComponent(181);
            ADesignerComponent designerComponent = (ADesignerComponent) parentComponent.getContainer().getComponentController().getClientComponent(1);

            // show source and target properties

            ATMClientSideDataflowDiagram clientSideFlow = new ATMClientSideDataflowDiagram(diagram, designerComponent, true, false,
                    mappingPanel.getSelectionController().getPropertiesList(), mappingPanel.getSelectionController().getMiscList());

            final AMTDFlowModeler datamodelDesigner = new AMTDFlowModeler(clientSideFlow, designerComponent, mtDesignerComponent);

            // Stays empty when attribute 1574 is missing or the lookup throws.
            String caption = "";
            IDesigner macroDesigner = null;
            try
            {
                macroDesigner = AMacroDesignerHelper.getMacroDesigner(designerComponent.getContainer());
                IAttribute nameVal = macroDesigner.getAttribute(diagram, 1574, null);
                if (nameVal != null)
                {
                    caption = nameVal.getValue().toString();
                }
            }
            catch (AMacroException e)
            {
                e.printStackTrace();
            }
            finally
            {
                // The temporary macro designer is released even when reading the caption fails.
                AMacroDesignerHelper.destroy(macroDesigner);
            }
            final AMTDesignerPanel p = new AMTDesignerPanel(datamodelDesigner, caption);
            // Registered under its mapping panel so later menu and event calls can find this
            // panel's flow modeler.
            m_mt_flowsModels2FlowPanels.put(mappingPanel, p);
            return p;
        }

        /**
         * Adds menu entries only when the selected tab is a transformation-pattern tab; any other
         * tab leaves the menu untouched.
         */
        @Override
        public void injectContextMenu(IPopupAccess access, IClientEvent event)
        {
            // Fetches client component 181 from the container on each call, whereas processEvent
            // uses the instance passed to the constructor.
            final AMTDesignerComponent mtDesigner2 = (AMTDesignerComponent) mtDesigner.getContainer().getComponentController().getClientComponent(181);
            
            ADFlowModeler flowDesigner = getSelectedDataflowDesigner(mtDesigner2);
            if (flowDesigner != null)
            {
                flowDesigner.createPopupAccess(access, event);
            }
        }

        
        /**
         * Returns null for a tab of another type; for a transformation-pattern tab it looks up the
         * panel created for that tab's mapping panel.
         */
        private AMTDFlowModeler getSelectedDataflowDesigner(AMTDesignerComponent mtDesigner2)
        {
            ADFlowModeler flowDesigner = null;
            IMTDesignerTabItem tab = mtDesigner2.getSelectedTab();
            if (tab instanceof ATransformationPatternTabItem)
            {
                ATransformationPatternTabItem selectedTab = (ATransformationPatternTabItem) tab;
                flowDesigner = m_mt_flowsModels2FlowPanels.get(selectedTab.getMappingPanel()).getDatamodelDesigner();    
            }
            return (AMTDFlowModeler) flowDesigner;

            
        }

        /**
         * Forwards the event to the flow modeler of the selected tab and ignores it when there is
         * none.
         */
        @Override
        public void processEvent(IClientEvent event)
        {
            AMTDFlowModeler flowDesigner = getSelectedDataflowDesigner(mtDesigner);
            if (flowDesigner != null)
            {
                flowDesigner.processEvent(event);
            }
        }
    }
    
	/**
	 * Stays null unless initApp runs with the showcase flag.
	 */
	private IFlowDesignerAccess m_iFlowDesignerAccess = null;

    /**
     * Must run before getIFlowDesignerAccess returns anything; it fetches client component 181,
     * wraps it in a MyFlowDesignerComponent and registers that with the component.
     */
    public void initApp()
    {
        if (ACTIVATE_SHOWCASE_STUFF)
        {
            AMTDesignerComponent mtDesigner = (AMTDesignerComponent) m_parentComponent.getContainer().getComponentController().getClientComponent(181);
            m_iFlowDesignerAccess = new MyFlowDesignerComponent(mtDesigner);
            mtDesigner.registerFlowDesignerAccess(m_iFlowDesignerAccess);
        }
    }

}
