/*
 * Static helpers around the process diagram view. They restore the admin explorer selection, load
 * metafile icons from the classpath, filter and convert activity lists, and read a model name.
 * They also look up models by external GUIDs through the orchestration diagram service and record
 * a model drawing into a replayable execution list. The methods share no mutable state; the only
 * shared value is the GUID factory constant, which turns server VGUIDs into GUID strings.
 * createGfxExecutionList builds the list that AExecListPanel later plays back.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.processadministration.AProcessAdminTableComponent;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AVersionActivity;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.explorerpool.administration.AAdministrationTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.ArrayUtils;

public class ADiagramHelper {

    /** Frequently used GUID FACTORY */
    public static final IGUIDFactory GUID_FACTORY = AClientRuntime.theInstance().getGUIDFactory();

    /**
     * Utility method to restore the explorer selection to the selected nodes.
     * @param p_container  client container
     * @param p_nodes      nodes to select
     */
    public static void restoreSelection(final IClientContainer p_container, final INodeId[] p_nodes) {
        
        // The tree component is looked up on the caller's thread and only decides whether anything
        // is scheduled; the components used for navigation are fetched inside the runnable.
        ATreeComponent treeComponent = p_container.getExplorerAccessController().getProfile(AExplorerProfileType.ADMIN).getExplorerTreeComponent().getTreeComponent();
        if (!ArrayUtils.isEmpty(p_nodes) && treeComponent != null) {
            // Deferred to the Swing event thread, so navigation and the panel switch run after the
            // current event has finished.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // The instanceof checks make the runnable do nothing when the components under
                    // these ids are not of the expected types.
                    IClientSubComponent component = p_container.getComponentController().getClientSubComponent(18);
                    if (component instanceof AAdministrationTreeComponent) {
                        // Only p_nodes[0] is navigated to; any further nodes in the array are
                        // ignored.
                        component.getCommandHandler().gotoNode(p_nodes[0], true);
                        IClientComponent view = p_container.getComponentController().getClientComponent(220);
                        // The process view panel is shown only after navigation has happened, and
                        // only when the administration tree component was found.
                        if (view instanceof AProcessAdminTableComponent) {
                            ((AProcessAdminTableComponent) view).showPanel(AProcessAdminTableComponent.PanelType.PROCESS_VIEW);
                        }
                    }
                }
            });
        }
    }

    /**
     * Load the icon from resources.
     * @param resourceUrl  resource path of the icon
     * @return the loaded icon, or <code>null</code> if icon was not found
     */
    public static AArisMetafile getIcon(final String resourceUrl) {
        AArisMetafile amf = null;
        // getResourceAsStream returns null for a missing resource, and the method then returns
        // null without trying to parse.
        InputStream inputStream = ADiagramHelper.class.getResourceAsStream(resourceUrl);
        try {
            if (inputStream != null) {
                amf = new AArisMetafile(inputStream);
            }
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        } finally {
            // closeQuietly accepts a null stream and swallows close errors, so the stream is
            // released on every path.
            IOUtils.closeQuietly(inputStream);
        }
        return amf;
    }

    /**
     * Filter the activities list by status.
     * @param activityList       all activities to filter
     * @param states             states for which the instance should be returned
     * @return a filtered list
     */
    public static List<AInstanceActivity> filterActivitiesByStatus(final List<AInstanceActivity> activityList, AActivityStatus... states) {
        List<AInstanceActivity> result = new ArrayList<AInstanceActivity>();
        // A null or empty states array gives an empty list; otherwise each activity whose status
        // equals one of the states is kept, so with states {A, B} an activity with status C is
        // dropped, and order is preserved.
        if (!ArrayUtils.isEmpty(states)) {
            for (AInstanceActivity instanceActivity : activityList) {
                if (ArrayUtils.contains(states, instanceActivity.getStatus())) {
                    result.add(instanceActivity);
                }
            }
        }
        return result;
    }

    /**
     * Returns the IModel´s name.
     * @param designer  a designer
     * @param model     the model
     * @return name, or "???" if the attribute could not be read
     */
    public static String getNameOfModel(final IDesigner designer, final IModel model) {
        try {
            // Any AMacroException turns into the placeholder "???", so callers never see the
            // exception.
            return designer.getAttributeWithFallbackAndLanguageSuffix(model, 1, null);
        } catch (AMacroException e) {
            return "???";
        }
    }

    /**
     * Returns the models of type 178 that belong to the given external GUIDs.
     */
    public static List<IModel> findAllModels(final IServerContext serverContext, final IClientContainer container, final IDatabase database, long serverId, String[] extGuids) {
        // The returned list is never null; it is empty when the service, the diagram view or the
        // lookup is unavailable.
        ArrayList<IModel> list = new ArrayList<IModel>();
        try {
            IOrchestrationBI orchestrationBi = AGECommon.getAGEOrchestrationBI(serverContext, container);
            if (orchestrationBi != null) {
                IDiagramViewBI diagramView = orchestrationBi.getDiagramView();
                if (diagramView != null) {
                    VGUID[] models = diagramView.getModelsFromExtGuids(serverId, extGuids);
                    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
                    // The finally block releases the designer even when a lookup throws; the outer
                    // catch then logs the error.
                    try {
                        for (VGUID guid : models) {
                            IModel m = designer.getModelByGUID(database, AConvertor.toAGUID(guid, ADiagramHelper.GUID_FACTORY).toString());
                            // Models that are not found, or whose type is anything other than 178,
                            // are skipped.
                            if (m != null && m.getType() == 178) {
                                list.add(m);
                            }
                        }
                    } finally {
                        AMacroDesignerHelper.destroy(designer);
                    }
                }
            }
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        return list;
    }

    /**
     * Records the drawing of the model into an execution list.
     * @param designerModel  model to create exec list from
     * @return exec list
     */
    public static AGraphics2DRecorder.GfxExecutionList createGfxExecutionList(IDesignerModel designerModel) {
        Rectangle bb = designerModel.getFullBoundingBox();
        // The image rectangle starts at the origin and reaches the far edge of the bounding box,
        // which keeps the empty space to its left and above it; a box at (10, 20) sized 100x50
        // gives an image of 0,0,110,70.
        Rectangle imageBb = new Rectangle(0, 0, (int) (bb.getWidth() + bb.getX()), (int) (bb.getHeight() + bb.getY()));
        Dimension dim = new Dimension((int) imageBb.getWidth(), (int) imageBb.getHeight());

        AGraphics2DRecorder gfxRecorder = new AGraphics2DRecorder();
        AGraphics2D g = new AGraphics2D(gfxRecorder, false, false, false, true);
        // Drawing into the recorder-backed graphics captures the calls instead of painting pixels.
        AMacroDesignerHelper.drawModel(designerModel, g, false, imageBb, true);

        AGraphics2DRecorder.GfxExecutionList execList = gfxRecorder.getExecutionList();
        // The recorder's transform scale after drawing is stored as the list's original scale,
        // next to the image dimension, for later playback.
        execList.setOrigInitScaleX(gfxRecorder.getTransform().getScaleX());
        execList.setOrigInitScaleY(gfxRecorder.getTransform().getScaleY());
        execList.setDimension(dim);
        return execList;
    }

    /**
     * Converts the list so a list of {@link AVersionActivity} instead of {@link AInstanceActivity}.
     * @param activities  a list to convert
     * @return converted list. Never returns <code>null</code>.
     */
    public static List<AVersionActivity> extractVersionList(final List<AInstanceActivity> activities) {
        // The result is never null.
        List<AVersionActivity> versionActivities = AGEUtil.Common.newArrayList();
        // A null or empty input gives an empty list; otherwise each instance activity maps to its
        // version activity, in the same order.
        if (activities != null && !activities.isEmpty()) {
            for (AInstanceActivity instanceActivity : activities) {
                versionActivities.add(instanceActivity.getActivity());
            }
        }
        return versionActivities;
    }
}
