/*
 * Shows deployment messages as info tips on the matching occurrences in a model, and later removes
 * them. showInfoTips resolves the message's database and model, opens and shows the model, and
 * clears tips this controller left on it. It then finds the occurrences named by the message's
 * object and connection GUIDs, puts the text on the first one and records the list in m_occsMap.
 * clearInfoTips walks that map to remove recorded tips from models still open. Each public call
 * gets its own macro designer and destroys it in a finally block.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.panel.messages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADeployInfoTipsController {

    public static final IGUIDFactory GUID_FACTORY = AClientRuntime.theInstance().getGUIDFactory();

    private final IClientContainer m_container;
    /**
     * Per model, the occurrences recorded by the last successful showInfoTips on it; tips are
     * removed only from occurrences listed here.
     */
    private final Map<IModel, List<IOcc>> m_occsMap = new HashMap<IModel, List<IOcc>>();

    public ADeployInfoTipsController(IClientContainer container) {
        this.m_container = container;
    }

    public void clearInfoTips() {

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);

        try {

            if (!m_occsMap.isEmpty()) {

                for (IModel model : m_occsMap.keySet()) {
                    if (designer.isOpen(model)) {
                        clearAndRefresh(designer, model, m_occsMap.get(model));
                    }
                }

                // Reached only if nothing above threw, so after an AMacroException the map keeps
                // its entries for a later call. Closed models are dropped here without being
                // cleared.
                m_occsMap.clear();
            }

        } catch (AMacroException e) {
            ADebug.printStackTrace(e);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    private static void clearAndRefresh(IDesigner designer, IModel model, List<IOcc> occList) throws AMacroException {

        if (occList == null || occList.isEmpty()) {
            return;
        }

        for (IOcc occ : occList) {
            //check if the occurrence still exists in the model
            List allOccs = Arrays.asList(designer.getAllOccs(model));
            if (occ != null && occ.isValid() && allOccs.contains(occ)) {
                designer.removeInfoTip(model, occ);
                designer.refresh(model);
            }
        }
    }

    public void showInfoTips(ADeployMessage deployMessage) {

        IDatabase database = getDatabase(deployMessage);

        // Returns without touching the designer when the message cannot be placed or has no usable
        // database.
        if (!possibleToShowMessage(deployMessage) || database == null) {
            return;
        }

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);

        try {

            final IModel interfaceModel = designer.getModelByGUID(database, deployMessage.getModelId().toExtendedString());
            final IModel sourceModel = AGEUtil.UI.getSourceModel(designer, database, interfaceModel);

            // Prefers the source model found for the interface model, so the tip lands on the
            // source model when one exists.
            final IModel model = (sourceModel != null) ? sourceModel : interfaceModel;

            openAndShowModel(designer, model);

            clearExistingInfoTips(designer, model);

            List<IOcc> occToShow = getOccToShow(designer, model, deployMessage);

            // With no matching occurrence the model stays open and its old tips are already
            // cleared, but nothing is recorded in m_occsMap.
            if (occToShow.isEmpty()) {
                return;
            }

            IOcc[] occArray = new IOcc[occToShow.size()];
            occArray = occToShow.toArray(occArray);

            // Only the first occurrence gets the message text, while all of them are made visible.
            designer.setInfoTip(model, occArray[0], deployMessage.getMessage().getFormattedMessage());
            designer.refresh(model);
            designer.makeVisible(model, occArray, false);
            designer.setToFront(model);

            m_occsMap.put(model, occToShow);

        } catch (AMacroException e) {
            ADebug.printStackTrace(e);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    private void clearExistingInfoTips(IDesigner designer, IModel model) throws AMacroException {
        //clear infotips before adding new ones
        if (m_occsMap.containsKey(model)) {
            List occList = m_occsMap.get(model);

            if (occList != null && !occList.isEmpty()) {
                clearAndRefresh(designer, model, occList);
            }

            m_occsMap.remove(model);
        }
    }

    private static List<IOcc> getOccToShow(IDesigner designer, IModel model, ADeployMessage deployMessage) throws AMacroException {

        final List<IOcc> occToShow = new ArrayList<IOcc>();
        final List<IGUID> objAndCxnIdGUIDList = new ArrayList<IGUID>();

        if (deployMessage.getObjIdList() != null) {
            objAndCxnIdGUIDList.addAll(deployMessage.getObjIdList());
        }
        if (deployMessage.getCxnIdList() != null) {
            objAndCxnIdGUIDList.addAll(deployMessage.getCxnIdList());
        }

        for (IGUID objOrCxnGUID : objAndCxnIdGUIDList) {

            for (IOcc oc : designer.getAllOccs(model)) {

                String strObjOrCxnGUID = objOrCxnGUID.toExtendedString();
                // An occurrence matches either as an object occurrence whose external GUID equals
                // the id, or through the GUID of its definition; the break keeps only the first
                // match per id. For example, two object ids and one connection id give at most
                // three entries, and an id with no match adds none.
                if (oc instanceof IObjOcc && strObjOrCxnGUID.equals(designer.getExternalGUID(model, (IObjOcc) oc))) {
                    occToShow.add(oc);
                    break;
                }

                IAttrDefObject oAttrDef = designer.getDefinition(oc);
                if (oAttrDef != null && strObjOrCxnGUID.equals(designer.getGUID(oAttrDef))) {
                    occToShow.add(oc);
                    break;
                }
            }
        }

        return occToShow;
    }

    private static void openAndShowModel(IDesigner designer, IModel model) throws AMacroException {

        if (!designer.isOpen(model)) {
            designer.openModel(model, false, true, false);
        }

        if (!designer.isVisible(model)) {
            designer.setVisible(model, true);
        }
    }

    public static boolean possibleToShowMessage(ADeployMessage deployMessage) {
        // Since && binds tighter than ||, a message qualifies when it is non-null, its model id is
        // not the null GUID, and it has either a non-empty connection list or any object list,
        // even an empty one.
        return deployMessage != null
                && !deployMessage.getModelId().equals(GUID_FACTORY.getNULLGUID())
                && (deployMessage.getCxnIdList() != null && !deployMessage.getCxnIdList().isEmpty()
                || deployMessage.getObjIdList() != null);
    }

    private IDatabase getDatabase(ADeployMessage deployMessage) {

        IDatabaseContext dbContext = deployMessage.getDatabaseContext();

        // Both a null context and the NULL_DATABASE value, compared by reference, yield null, so
        // showInfoTips stops early.
        if (dbContext != null && dbContext != ANodeIdFactory.NULL_DATABASE) {
            return (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbContext));
        }

        return null;
    }

}
