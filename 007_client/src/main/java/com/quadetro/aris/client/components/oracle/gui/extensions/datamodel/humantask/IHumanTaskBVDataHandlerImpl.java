/*
 * Moves a human task's data in both directions between a model in the designer and an
 * IHumanTaskDataModel. Reading fills the data model from two sources: the task definition's
 * attributes (readAttributesFromObjDef), and the objects connected to its occurrence
 * (readRelationDataInModel), which are the owner, task parameters, workflow-pattern assignees with
 * their ordered person types, and notification settings. Writing stores the attributes back
 * (updateAttributes). In updateRelationData it deletes the old connected objects and recreates
 * them laid out around the task occurrence. The warningOwner counter is shared across reads until
 * resetDataMember clears it, and deleteObjectsInBusinessModel removes connected objects when the
 * task occurrence goes.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefAssigneePInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefAssigneePInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefNotifySetting;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnOccWrapper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.TimePeriod;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Point;
import java.util.Collection;
import java.util.TreeMap;

/** Data handler for human tasks in the business view */
public class IHumanTaskBVDataHandlerImpl extends IBusinessViewDataHandlerImpl implements IHumanTaskBVMethodData
{
    public IHumanTaskBVDataHandlerImpl(IExtensionDialogInput input, IObjOcc occ)
    {
        super(input, occ);
    }

    /** @return Always the human task symbol */
    @Override
    protected int getSymbolNum()
    {
        return (1164);
    }

    /** Number of owners found while reading the relation data */
    private int warningOwner = 0;

    /** @see IBusinessViewDataHandlerImpl#readRelationDataInModel */
    @Override
    protected void readRelationDataInModel(IStandardDataModel pModelIn, IModel model, IObjDef objDef, IObjOcc occ)
    {
        // All four arguments are required; a null fails fast with IllegalArgumentException before
        // any designer call.
        if (null == pModelIn || null == model || null == objDef || null == occ)
            throw new IllegalArgumentException();

        // get model
        IHumanTaskDataModel dataModel = (IHumanTaskDataModel) pModelIn;

        try
        {
            IDesigner designer = getDesigner();
            // The incoming connections are fetched once and reused for both the owner lookup and
            // the input-parameter lookup; the outgoing ones are fetched below for the other three
            // lookups.
            IBaseCxnOcc[] cxnsIn = designer.getIncomingCxns(model, occ);

            // get owner
            IConnectableOcc[] connectedObjOccs = AUIDataHelper.getAllConnectedOccs(designer, model, cxnsIn, true, 220, 78);
            // Only the first connected object becomes the owner, but the full count is added to
            // warningOwner, so two owner objects give a count of 2 and trigger the warning at the
            // end.
            if (null != connectedObjOccs && 0 != connectedObjOccs.length)
            {
                IObjDef connectedObjDef = (IObjDef) designer.getDefinition(connectedObjOccs[0]);
                dataModel.setOwner(new IObjDefInfoImpl(connectedObjDef, getAttrValue(connectedObjDef, 1)));
                // warningOwner is a field, not a local, so it keeps growing over repeated reads
                // until resetDataMember sets it back to zero.
                warningOwner += connectedObjOccs.length;
            }

            IBaseCxnOcc[] cxnsOut = designer.getOutgoingCxns(model, occ);

            // get all connected input task parameters
            IConnectableOcc[] inputParams = AUIDataHelper.getAllConnectedOccs(designer, model, cxnsIn, true, 49, 58);

            // get all connected output task parameters
            IConnectableOcc[] outputParams = AUIDataHelper.getAllConnectedOccs(designer, model,cxnsOut, false, 50, 58);

            // Parameters are read only when both input and output connections exist. The array is
            // built from the output side alone; the input side serves only as this check, so a
            // parameter connected in one direction only is not read.
            if (null != outputParams && 0 != outputParams.length && null != inputParams && 0 != inputParams.length)
            {
                // get all connected HT to task parameters
                // TaskParameters for HumanTask are always inputs and outputs for one specific HumanTask
                IObjDefPara arParamDefParas[] = new IObjDefPara[outputParams.length];
                for (int i = 0; i < outputParams.length; i++)
                {
                    IObjDef pObjDef = (IObjDef) designer.getDefinition(outputParams[i]);
                    // Each parameter carries its name (attribute 1), description (attribute 9) and
                    // a boolean from attribute 3642, the same attributes createTaskParams writes
                    // back.
                    arParamDefParas[i] = new IObjDefPara(pObjDef, getAttrValue(pObjDef, 1), getAttrValue(pObjDef, 9), getAttrValue_Bool(pObjDef, 3642));
                }
                dataModel.addTaskParams(arParamDefParas);
            }

            // get all connected assignees
            connectedObjOccs = AUIDataHelper.getAllConnectedOccs(designer, model, cxnsOut, false, 60, 361);

            // Assignees are found over the outgoing connections; each one's person types come from
            // readPattern, already sorted by their connection order.
            if (null != connectedObjOccs && 0 != connectedObjOccs.length)
            {
                // get WP to person connections
                IObjDefWPInfoImpl[] arObjDefWPInfos = new IObjDefWPInfoImpl[connectedObjOccs.length];
                for (int i = 0; i < connectedObjOccs.length; i++)
                {
                    IConnectableOcc ocOc = connectedObjOccs[i];
                    // The cast to IObjDef assumes each connected partner's definition is an object
                    // definition; the owner, parameter and notifier lookups make the same cast.
                    IObjDef pObjDef = (IObjDef) getDesigner().getDefinition(ocOc);
                    String sOcName = getAttrValue(pObjDef, 1);
                    int wpType = getAttrValue_int(pObjDef, 3292);
                    String sRemark = getAttrValue(pObjDef, 9);
                    // The cast to IObjOcc is needed because readPattern looks up connections of an
                    // object occurrence; it fails at run time if a partner is some other kind of
                    // connectable occurrence.
                    IObjDefAssigneePInfo[] arPattern = readPattern(model, (IObjOcc) ocOc);
                    arObjDefWPInfos[i] = new IObjDefWPInfoImpl(pObjDef, sOcName, arPattern, sRemark, wpType);
                }
                dataModel.addAssignees(arObjDefWPInfos);
            }

            // get notifier
            connectedObjOccs = AUIDataHelper.getAllConnectedOccs(designer, model, cxnsOut, false, 28, 27);
            if (null != connectedObjOccs && 0 != connectedObjOccs.length)
            {
                IObjDefNotifySetting[] arObjDefNotifySettings = new IObjDefNotifySetting[connectedObjOccs.length];

                for (int i = 0; i < connectedObjOccs.length; i++)
                {
                    IConnectableOcc ocOc = connectedObjOccs[i];
                    IObjDef pObjDef = (IObjDef) getDesigner().getDefinition(ocOc);
                    String sOcName = getAttrValue(pObjDef, 1);
                    String sRemark = getAttrValue(pObjDef, 9);

                    // who and when are read as ints; createNotifySettings writes them back to the
                    // same attributes 3650 and 3651.
                    int who = getAttrValue_int(pObjDef, 3650, 5743);
                    int when = getAttrValue_int(pObjDef, 3651, 5747);

                    // The remark attribute 9 becomes the notification's what text, which
                    // createNotifySettings stores back to attribute 9.
                    arObjDefNotifySettings[i] = new IObjDefNotifySetting(pObjDef, sOcName);
                    arObjDefNotifySettings[i].setWhat(sRemark);
                    arObjDefNotifySettings[i].setWho(who);
                    arObjDefNotifySettings[i].setWhen(when);
                }

                dataModel.addNotifySettings(arObjDefNotifySettings);
            }

            // The check uses the accumulated count, so two reads that each find one owner also
            // raise the warning if no reset happened in between.
            if (warningOwner > 1)
                showMultipleObjectWarning();
        }
        catch (AMacroException e)
        {
            // A macro failure is only printed, so the data model keeps whatever was filled in
            // before it and the owner warning is skipped.
            e.printStackTrace();
        }
    }

    /** Shows AOptionPane w/warning for readRelationDataInModel */
    private void showMultipleObjectWarning()
    {
        // Message texts come from the dialog input by key; the owner line is appended on its own
        // line below the general text.
        String message = getInput().getString("MORE_OBJECTS_FOUND.WRG");
        if (warningOwner > 1)
            message += "\n- " + getInput().getString("HT_OWNER.DBI");
        AOptionPane.showMessageDialog(getInput().getParentFrame(), message);
    }

    /** Reads pattern for given assignee into array
     *
     * @param pmodelIn
     * @param pObjOcc
     * @return array of IObjDefAssigneePInfo
     * @throws AMacroException
     */
    private IObjDefAssigneePInfo[] readPattern(IModel pmodelIn, IObjOcc pObjOcc) throws AMacroException
    {
        // Get all pattern to person connections
        ICxnOccWrapper[] cxnOccs = AUIDataHelper.getCxnOccsInModel(getDesigner(), pmodelIn, pObjOcc, 324);

        // The working array has one slot per connection, but the returned array can be shorter
        // because the map below collapses duplicate order values.
        IObjDefAssigneePInfoImpl[] objDefAssigneePInfos = new IObjDefAssigneePInfoImpl[cxnOccs.length];

        // Keying the TreeMap by the order attribute returns assignees in ascending order, so
        // connections with orders 3, 1, 2 come back as 1, 2, 3; when two connections share an
        // order, put keeps only the later one.
        TreeMap tree = new TreeMap();
        for (int i = 0; i < cxnOccs.length; i++)
        {
            // Assignees are sorted by the order attribute of their connection.
            ICxnOccWrapper coWrapper = cxnOccs[i];
            // The order is read from the connection's definition (attribute 1278), the same
            // attribute createAssignees writes as ai + 1, so a write followed by a read keeps the
            // sequence.
            Integer order = getAttrValue_int(getDesigner().getDefinition(coWrapper.getCxnOcc()), 1278);
            IConnectableOcc connectedOcc = coWrapper.getConnectionPartner();
            IObjDef objDefAssignee = (IObjDef) getDesigner().getDefinition(connectedOcc);
            objDefAssigneePInfos[i] = new IObjDefAssigneePInfoImpl(objDefAssignee, getAttrValue(objDefAssignee, 1), order);
            tree.put(order, objDefAssigneePInfos[i]);
        }
        Collection values = tree.values();
        // The raw map's values are copied into a typed array; the cast holds because only
        // IObjDefAssigneePInfoImpl instances were put in.
        return (IObjDefAssigneePInfo[]) values.toArray(new IObjDefAssigneePInfo[values.size()]);
    }

    /** Save attributes from dialog to pObjDef
     *
     * @param pmodelIn
     * */
    @Override
    protected void updateAttributes(IStandardDataModel pmodelIn)
    {
        // A null model fails fast; any other type than IHumanTaskDataModel fails at the cast
        // below.
        if (null == pmodelIn)
            throw new IllegalArgumentException("updateAttributes: Data model invalid!");

        // get model
        IHumanTaskDataModel dataModel = (IHumanTaskDataModel) pmodelIn;

        // get the model skeleton
        IObjDef pObjDef = getObjDef();

        // save attributes
        setAttrValue(pObjDef, 9, dataModel.getDescription());
        // Each write here mirrors a read in readAttributesFromObjDef with the same attribute
        // number, so a value read and saved unchanged stays where it was.
        setAttrValue(pObjDef, 3287, dataModel.getSubject());
        // Time periods pass through TimePeriod in both directions, toArisAttributeValue here and
        // fromArisAttributeValue when reading, for both the expiration and the notify duration.
        setAttrValue(pObjDef, 3368, TimePeriod.toArisAttributeValue(dataModel.getExpiration()));
        setAttrValue(pObjDef, 3326, dataModel.getAdhocRouting());
        setAttrValue(pObjDef, 3290, dataModel.getPriority());

        setAttrValue(pObjDef, 3294, dataModel.getNotifyReminder());
        setAttrValue(pObjDef, 3643, dataModel.getUseDueDate());
        setAttrValue(pObjDef, 3370, dataModel.getOutcomes());
        setAttrValue(pObjDef, 3652, dataModel.getNotifyFrequency());
        setAttrValue(pObjDef, 3653, dataModel.getNotifyStart());
        setAttrValue(pObjDef, 3649, TimePeriod.toArisAttributeValue(dataModel.getNotifyDuration()));
    }

    /** Connect occurrences in given model with data transferred with given data model
     *
     * @param pmodelIn
     * @param model
     * @param objOcc
     * @throws AMacroException
     */
    @Override
    protected void updateRelationData(IStandardDataModel pmodelIn, IModel model, IObjOcc objOcc) throws AMacroException
    {
        // All three arguments are required; a null fails before anything in the model is moved or
        // deleted.
        if (null == pmodelIn || null == model || null == objOcc)
            throw new IllegalArgumentException("updateRelationData: Parameter invalid!");

        // The task occurrence is moved to a fixed point, and every helper below places its objects
        // at offsets from it, so the layout is the same after each save wherever the task stood
        // before.
        Point pos = new Point(800, 500);
        getDesigner().setPosition(model, objOcc, pos);

        // 1. Assignees
        createAssignees(pmodelIn, model, objOcc, pos);

        // 2. Owner
        createOwner(pmodelIn, model, objOcc, pos);

        // 3. TaskParams
        createTaskParams(pmodelIn, model, objOcc, pos);

        // 4. NotifySettings
        createNotifySettings(pmodelIn, model, objOcc, pos);
    }

    /** Connects Assignees for task
     *
     * @param pmodelIn
     * @param model
     * @param objOcc
     * @param pos
     * @throws AMacroException
     */
    protected void createAssignees(IStandardDataModel pmodelIn, IModel model, IObjOcc objOcc, Point pos) throws AMacroException
    {
        // get model
        IHumanTaskDataModel dataModel = (IHumanTaskDataModel) pmodelIn;
        IDesigner pdesigner = getDesigner();

        // get old and delete all WP and all connected pers types
        IConnectableOcc[] arConnectedObjOccs = AUIDataHelper.getAllConnectedOccsToObjOcc(pdesigner, model, objOcc, HUMAN_TASK_TO_WORKFLOW_PATTERN_CXN);
        // Person types are deleted through each old pattern before the patterns themselves,
        // because once a pattern is gone its person types can no longer be reached from the task.
        for (int i = 0; i < arConnectedObjOccs.length; ++i)
            AUIDataHelper.deleteAllConnectedOccs(pdesigner, model, arConnectedObjOccs[i], WORKFLOW_PATTERN_TO_PERS_TYPE_CXN);

        AUIDataHelper.deleteAllObjectsInModel(pdesigner, model, arConnectedObjOccs);

        // WPs
        IObjDefWPInfo[] arObjDefWPInfo = dataModel.getAssignees();

        for (int i = 0; i < arObjDefWPInfo.length; ++i)
        {
            // Patterns are stacked 600 apart to the right of the task; with pos (800, 500),
            // pattern 0 lands at (1400, 100) and pattern 1 at (1400, 700).
            Point posWP = new Point(pos.x + 600, pos.y - 400 + i * 600);
            IObjDefWPInfo pObjDefWPInfo = arObjDefWPInfo[i];
            // The pattern occurrence reuses the definition held in the assignee info, and its
            // remark, name and attribute 3292 are then overwritten from that info.
            IObjOcc pWP = pdesigner.createObjOcc(model, pObjDefWPInfo.getObjDef(), 1175, posWP);

            setAttrValue(pdesigner.getDefinition(pWP), 9, pObjDefWPInfo.getRemark());
            setAttrValue(pdesigner.getDefinition(pWP), 1, pObjDefWPInfo.getName());
            setAttrValue(pdesigner.getDefinition(pWP), 3292, pObjDefWPInfo.getWPType());

            // pattern of existing WP
            for (int ai = 0; ai < pObjDefWPInfo.getObjDefAssigneePInfos().length; ai++)
            {
                IObjDefAssigneePInfo pObjDefAssigneePInfo = pObjDefWPInfo.getObjDefAssigneePInfos()[ai];
                // Person types sit in a row to the right of their pattern, 200 apart; for pattern
                // 0 above, the first is at (1600, 100) and the second at (1800, 100).
                Point posPers = new Point(posWP.x + 200 + ai * 200, posWP.y);
                IObjOcc pPersType;

                // An assignee without a definition gets a new definition created together with its
                // occurrence, which is then named from the info.
                if (null != pObjDefAssigneePInfo.getObjDef())
                    pPersType = pdesigner.createObjOcc(model, pObjDefAssigneePInfo.getObjDef(), 145, posPers);
                else
                    pPersType = pdesigner.createObjOccAndDefinition(model, 145, posPers);

                setAttrValue(pdesigner.getDefinition(pPersType), 1, pObjDefAssigneePInfo.getName());
                // connection order is stored at the person type to pattern connection
                setAttrValue(pdesigner.getDefinition(pdesigner.createCxnOccAndDefinition(model, pPersType, pWP, 324, null, false)), 1278, ai + 1);
                // Besides the pattern link, each person type is also connected directly to the
                // task with connection type 218.
                pdesigner.createCxnOccAndDefinition(model, pPersType, objOcc, 218, null, false);
            }

            // This task-to-pattern connection uses the number 60, the same one
            // readRelationDataInModel passes when it looks up assignees on the outgoing side.
            pdesigner.createCxnOccAndDefinition(model, objOcc, pWP, 60, null, false);
        }
    }

    /** Connects owner for task
     *
     * @param pmodelIn
     * @param model
     * @param objOcc
     * @param pos
     * @throws AMacroException
     */
    protected void createOwner(IStandardDataModel pmodelIn, IModel model, IObjOcc objOcc, Point pos) throws AMacroException
    {
        // delete all connected owners for the old HT
        AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, objOcc, HUMAN_TASK_TO_OWNER_CXN);

        // Owner
        // get model
        IHumanTaskDataModel dataModel = (IHumanTaskDataModel) pmodelIn;

        // owner name
        String sOwnerName = dataModel.getOwner().getName();

        // The owner is placed 400 above the task; with pos (800, 500) that is (800, 100).
        Point posPersType = new Point(pos.x, pos.y - 400);
        IObjOcc pPersType;
        IObjDef pObjDefPersType;

        // An owner is recreated only when it has a definition and a non-empty name; otherwise the
        // task is left with no owner, since the old one was deleted above. getOwner() must not
        // return null, and a null name with a definition present throws here.
        if (null != dataModel.getOwner().getObjDef() && 0 != dataModel.getOwner().getName().length())
        {
            pObjDefPersType = dataModel.getOwner().getObjDef();
            pPersType = getDesigner().createObjOcc(model, pObjDefPersType, 145, posPersType);
            // The name is written to the definition itself, so every occurrence of that definition
            // shows it.
            setAttrValue(pObjDefPersType, 1, sOwnerName);
            // The owner connects from the person type to the task with 220, the number
            // readRelationDataInModel uses for its owner lookup on incoming connections.
            getDesigner().createCxnOccAndDefinition(model, pPersType, objOcc, 220, null, false);
        }
    }

    /** Connects Task parameters for task
     *
     * @param pmodelIn
     * @param model
     * @param objOcc
     * @param pos
     *
     * @throws AMacroException
     */
    protected void createTaskParams(IStandardDataModel pmodelIn, IModel model, IObjOcc objOcc, Point pos) throws AMacroException
    {
        // delete all connected input and outputs for the old HT
        AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, objOcc, HUMAN_TASK_TO_INPUT_CXN);
        // Both directions are cleared because each parameter is recreated below with one
        // connection each way.
        AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, objOcc, HUMAN_TASK_TO_OUTPUT_CXN);

        // get model
        IHumanTaskDataModel dataModel = (IHumanTaskDataModel) pmodelIn;
        IObjDefPara[] objDefParas = dataModel.getTaskParams();

        // position shift
        Point postParams = new Point(pos.x - 500, pos.y - 200);

        for (int ai = 0; ai < objDefParas.length; ai++)
        {
            String paramName = objDefParas[ai].getName();
            String paramDesc = objDefParas[ai].getDesc();
            boolean isApproverEditable = objDefParas[ai].isApproverEditable();

            // y advances before each placement, including skipped entries; with pos (800, 500) the
            // first parameter sits at (300, 500), the next at (300, 700), and a skipped entry
            // leaves a 200 gap.
            postParams = new Point(postParams.x, postParams.y + 200);

            IObjOcc pParaOcc;
            IObjDef paramObjDef;

            // Entries without a definition or with an empty name are skipped; a null name with a
            // definition present throws at length().
            if (null != objDefParas[ai].getObjDef() && 0 != paramName.length())
            {
                paramObjDef = objDefParas[ai].getObjDef();
                pParaOcc = getDesigner().createObjOcc(model, paramObjDef, 54, postParams);

                setAttrValue(paramObjDef, 1, paramName);
                setAttrValue(paramObjDef, 9, paramDesc);
                // The flag is stored on the parameter definition together with its name and
                // description, the three values readRelationDataInModel reads back.
                setAttrValue(paramObjDef, 3642, isApproverEditable);

                // each task parameter is both output and input of this task
                getDesigner().createCxnOccAndDefinition(model, objOcc, pParaOcc, 50, null, false);
                // The two links use 50 and 49, the same numbers the reader passes for outputs and
                // inputs, which is why the reader finds each parameter on both sides.
                getDesigner().createCxnOccAndDefinition(model, pParaOcc, objOcc, 49, null, false);
            }
        }
    }

    /** Connects notification settings for task
     *
     * @param pmodelIn
     * @param model
     * @param objOcc
     * @param pos
     *
     * @throws AMacroException
     */
    protected void createNotifySettings(IStandardDataModel pmodelIn, IModel model, IObjOcc objOcc, Point pos) throws AMacroException
    {
        // delete all connected notify settings for the old HT
        AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, objOcc, HUMAN_TASK_TO_NOTIFY_SETTING_CXN);

        // get model
        IHumanTaskDataModel dataModel = (IHumanTaskDataModel) pmodelIn;
        IObjDefNotifySetting[] objDefNotifySettings = dataModel.getNotifySettings();

        // position shift
        Point postparams = new Point(pos.x, pos.y + 600);

        // Notifications start 600 below the task, at (800, 1100) for pos (800, 500). Each one
        // created moves the next 100 to the right, and skipped entries take no room.
        for (IObjDefNotifySetting objDefNotifySetting : objDefNotifySettings)
        {
            IObjOcc pNotifiedOcc;
            IObjDef notifiedObjDef;

            // Same filter as for owner and parameters: a definition and a non-empty name are
            // required.
            if (null != objDefNotifySetting.getObjDef() && 0 != objDefNotifySetting.getName().length())
            {
                notifiedObjDef = objDefNotifySetting.getObjDef();
                pNotifiedOcc = getDesigner().createObjOcc(model, notifiedObjDef, 218, postparams);

                setAttrValue(notifiedObjDef, 1, objDefNotifySetting.getName());
                setAttrValue(notifiedObjDef, 9, objDefNotifySetting.getWhat());
                setAttrValue(notifiedObjDef, 3650, objDefNotifySetting.getWho());
                setAttrValue(notifiedObjDef, 3651, objDefNotifySetting.getWhen());

                // The task connects outward with 28, the number the reader passes when it looks up
                // notifiers on the outgoing side.
                getDesigner().createCxnOccAndDefinition(model, objOcc, pNotifiedOcc, 28, null, false);
                postparams.x += 100;
            }
        }
    }

    /** Method to create data model
     *
     * @param model
     *
     * @return empty data model of right type
     */
    @Override
    protected IStandardDataModel createDataModel(IArisMetaModel model)
    {
        // Returns the business-view model type, whose checkValidity also demands at least one
        // assignee and valid assignee definitions.
        return new IHumanTaskBVDataModelImpl(model);
    }

    /** Reset all data members of this class */
    @Override
    protected void resetDataMember()
    {
        // Base members are reset first, then the owner count, so the multiple-owner warning starts
        // fresh on the next read.
        super.resetDataMember();
        warningOwner = 0;
    }

    /**
     * Fills the data model from the task definition's attributes, using typed getters for ints,
     * booleans and time periods, and wraps the name with its definition in an IObjDefInfoImpl; the
     * attribute numbers match those in updateAttributes.
     */
    @Override
    protected void readAttributesFromObjDef(IStandardDataModel pmodelIn, IObjDef objDef)
    {
        IHumanTaskDataModel dataModel = (IHumanTaskDataModel) pmodelIn;
        dataModel.setNameObject(new IObjDefInfoImpl(objDef, getAttrValue(objDef, 1)));
        dataModel.setDescription(getAttrValue(objDef, 9));
        dataModel.setSubject(getAttrValue(objDef, 3287));
        dataModel.setPriority(getAttrValue_int(objDef, 3290));
        dataModel.setExpiration(TimePeriod.fromArisAttributeValue(getAttrValue_Object(objDef, 3368)));
        dataModel.setAdhocRouting(getAttrValue_Bool(objDef, 3326));
        dataModel.setNotifyReminder(getAttrValue(objDef, 3294));
        dataModel.setUseDueDate(getAttrValue_Bool(objDef, 3643));
        dataModel.setOutcomes(getAttrValue(objDef, 3370));
        dataModel.setNotifyFrequency(getAttrValue_int(objDef, 3652));
        dataModel.setNotifyStart(getAttrValue_int(objDef, 3653));
        dataModel.setNotifyDuration(TimePeriod.fromArisAttributeValue(getAttrValue_Object(objDef, 3649)));
    }

    /** Following objects in business model will be deleted, if the current occurrence of this class is deleted:
     *
     * <li> Human Task: assignee, workflow pattern and person types
     * <li> Human Task: owner
     * <li> Human Task: input task parameters
     * <li> Human Task: output task parameters
     */
    public int deleteObjectsInBusinessModel() throws AMacroException
    {
        // Adds up the values returned by every delete helper and returns the total to the caller.
        int _nRet = 0;
        IObjOcc pSkeletonObjOccHt = getObjOcc();

        // get all assignees names
        IConnectableOcc[] arConnectedObjOccs = AUIDataHelper.getAllConnectedOccsToObjOcc(getDesigner(), getModel(), pSkeletonObjOccHt, HUMAN_TASK_TO_WORKFLOW_PATTERN_CXN);

        // delete all pattern to person connections
        for (int j = 0; j < arConnectedObjOccs.length; j++)
        {
            IConnectableOcc pConnectableOcc = arConnectedObjOccs[j];
            // As in createAssignees, person types are removed through each pattern before the
            // patterns, which could no longer lead to them afterwards.
            _nRet += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), pConnectableOcc, WORKFLOW_PATTERN_TO_PERS_TYPE_CXN);
        }

        // delete all assignees for the current model
        _nRet += AUIDataHelper.deleteAllObjectsInModel(getDesigner(), getModel(), arConnectedObjOccs);
        // The owner goes next, then the input and output parameters, each through its own
        // connection constant.
        _nRet += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), pSkeletonObjOccHt, HUMAN_TASK_TO_OWNER_CXN);
        // delete input tasks parameters connected to the current task
        _nRet += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), pSkeletonObjOccHt, HUMAN_TASK_TO_INPUT_CXN);

        // delete output tasks parameters connected to the current task
        _nRet += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), pSkeletonObjOccHt, HUMAN_TASK_TO_OUTPUT_CXN);
        return (_nRet);
    }
}
