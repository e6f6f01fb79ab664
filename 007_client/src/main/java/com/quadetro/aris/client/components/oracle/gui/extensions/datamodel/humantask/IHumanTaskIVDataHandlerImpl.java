/*
 * Fills an IHumanTaskDataModel from a modelled object, as overrides of
 * IImplementationViewDataHandlerImpl. createDataModel supplies the concrete model, and
 * readAttributesFromObjDef copies attribute values from the object definition into it.
 * readRelationDataInModel reads the workflow-pattern attribute of the occurrence's definition and
 * parses it into assignee entries. Constants come from IHumanTaskIVMethodData, except two that are
 * qualified with IHumanTaskBVMethodData because only that interface declares them.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefAssigneePInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IImplementationViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.TimePeriod;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.util.ArrayList;
import java.util.Collection;

public class IHumanTaskIVDataHandlerImpl
    extends IImplementationViewDataHandlerImpl
    implements IHumanTaskIVMethodData
{
	
	
	public IHumanTaskIVDataHandlerImpl(final IExtensionDialogInput dialogInput, final IObjOcc objOcc)
    {
    	super(dialogInput,objOcc);
    }

	/**
	 * Passes false as resetData to the model constructor.
	 */
	@Override
	protected IStandardDataModel createDataModel(IArisMetaModel arisMetaModel)
    {
    	return new IHumanTaskDataModelImpl(arisMetaModel, false);
    }

	@Override
	protected void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef)
	{
		// The cast holds for models created by createDataModel above. Adhoc routing, outcomes,
		// notify frequency, notify start and notify settings are not read here, so they keep
		// whatever the model already held.
		IHumanTaskDataModel tdm = (IHumanTaskDataModel)dataModel;
        tdm.setNameObject(new IObjDefInfoImpl(objDef, getAttrValue(objDef, AT_NAME)));        
        tdm.setDescription(getAttrValue(objDef, DESCRIPTION_ATN));
	    tdm.setPriority(getAttrValue_int(objDef, ATN_ORACLE_HT_PRIO));
	    tdm.setSubject(getAttrValue(objDef,ATN_ORACLE_HT_TITLE));
	    tdm.setUseDueDate(getAttrValue_Bool(objDef, IHumanTaskBVMethodData.ATN_ORACLE_HT_USE_DUE_DATE));
	    tdm.setExpiration(TimePeriod.fromArisAttributeValue(getAttrValue_Object(objDef,ATN_ORACLE_HT_EXPIRATION)));
	    
            // The owner gets only its name from the attribute; its object definition is left null.
            String ownerString    = getAttrValue(objDef,ATN_ORACLE_HT_OWNER);
	        tdm.setOwner(new IObjDefInfoImpl(null, ownerString));

		String payload = getAttrValue(objDef,ATN_ORACLE_HT_PAYLOAD);
		// The payload attribute text is turned into infos by AUIDataHelper. Each info becomes one
		// IObjDefPara, in the same order, with an empty string and false as its last two
		// arguments. The array is sized to psinfos.length, so num ends equal to that length.
		IObjDefInfo[] psinfos=AUIDataHelper.getObjDefInfos(payload);
                IObjDefPara[] objdefPara=new IObjDefPara[psinfos.length];
                int num=0;
                for (IObjDefInfo info : psinfos) {
                     IObjDefPara para=new IObjDefPara(info.getObjDef(), info.getName(), "", false);
                     objdefPara[num++]=para;
                }
                tdm.setTaskParams(objdefPara);

		tdm.setNotifyReminder(getAttrValue(objDef,ATN_ORACLE_HT_NOTIFY_REMINDER));		
		// The notify duration comes from the notification expiration attribute, which only
		// IHumanTaskBVMethodData declares.
		tdm.setNotifyDuration(TimePeriod.fromArisAttributeValue(getAttrValue_Object(objDef,IHumanTaskBVMethodData.ATN_ORACLE_HT_NOTIFICATION_EXPIRATION)));
	}

	@Override
	protected void readRelationDataInModel(IStandardDataModel dataModel, IModel model, IObjDef objDef, IObjOcc objOcc)
	{
		// The superclass reads its relation data first. Null arguments are rejected with
		// IllegalArgumentException only after that call.
		super.readRelationDataInModel(dataModel,model,objDef,objOcc);
		if (null == dataModel || null == model || null == objDef || null == objOcc)
		{
			throw new IllegalArgumentException();
		}
                IHumanTaskDataModel tdm = (IHumanTaskDataModel)dataModel;
		// An AMacroException anywhere in this block is caught and ignored. Since setAssignees runs
		// only after all entries are parsed, the model then keeps its previous assignees.
		try
		{
			    Object pattern = getDesigner().getDefinition(objOcc);
                            // The attribute is read from the definition of the occurrence. An
                            // empty value leaves the assignees unchanged.
                            String pattern_value = getAttrValue((IObjDef)pattern,ATN_ORACLE_HT_BPEL_WP);
                            if (pattern_value.length() > 0){
                                String[] tasks = splitIntoAssigneePattern(pattern_value);
                                Collection assignees = new ArrayList();
                                // each entry: pattern name "::" assignees separated by ":" [ "::" remark ]
                                for (int i = 0; i < tasks.length; i++) {
                                    // For example, "Group::roleA:roleB::late" gives type =
                                    // ["Group", "roleA:roleB", "late"]. That yields assignees
                                    // roleA and roleB and the remark "late". Entries with fewer
                                    // than two parts are skipped, and parts after the third are
                                    // ignored.
                                    String[] type = tasks[i].split("::");
                                    if(type.length>=2){
                                        // The pattern name is mapped to a value-type number, and
                                        // the metamodel's name for that number becomes the entry's
                                        // name. This means the stored name can differ from the
                                        // text in the attribute.
                                        int value_num = AUIDataHelper.getValueTypeNumFromName(getInput().getMethod(),type[0],ATN_ORACLE_HT_WORKFLOW_PATTERN);
                                        String value_type=getInput().getArisMetaModel().AttrValueType(ATN_ORACLE_HT_WORKFLOW_PATTERN, value_num);
                                        String[] persons=type[1].split(":");
                                        IObjDefAssigneePInfoImpl[] assingee=new IObjDefAssigneePInfoImpl[persons.length];
                                        for(int j=0;j<persons.length;j++){
                                            // Each assignee gets only a name, with a null
                                            // definition and 0.
                                            assingee[j]=new IObjDefAssigneePInfoImpl(null, persons[j],0);
                                        }
                                        IObjDefWPInfoImpl wpi=new IObjDefWPInfoImpl(null, value_type, assingee, null, value_num);
                                        if(type.length>=3){
                                            wpi.setRemark(type[2]);
                                        }
                                        assignees.add(wpi);
                                    }
                                }
                                IObjDefWPInfo[] AssigneePInfos = (IObjDefWPInfo[])assignees.toArray(new IObjDefWPInfo[assignees.size()]);
                                tdm.setAssignees(AssigneePInfos);
                            }
		} catch (AMacroException e) {
				;
		}
	}

        // Splits at bare line feeds; CR LF pairs stay inside one entry.
        private static String[] splitIntoAssigneePattern(String replaceAll) {
            // CR LF pairs are first collapsed to CR so they do not match the split on \n, and each
            // CR is expanded back to CR LF afterwards. For example, "a\r\nb\nc" becomes "a\rb\nc",
            // splits to ["a\rb", "c"], and ends as ["a\r\nb", "c"]. A lone CR in the input also
            // comes back as CR LF.
            String[] out = replaceAll.replaceAll("\r\n", "\r").split("\\n");
            for (int i = 0; i < out.length; i++) {
                out[i] = out[i].replaceAll("\r", "\r\n");
            }
            return out;
    }

}
