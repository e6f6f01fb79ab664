package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask;

import com.quadetro.aris.client.components.oracle.gui.extensions.IMandatoryData;
import com.quadetro.aris.client.components.oracle.gui.extensions.IModelState;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefAssigneePInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.NotValidException;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/** IHumanTaskDataModel implementation for editing attributes in the
 * business view.
 */
public class IHumanTaskBVDataModelImpl extends IHumanTaskDataModelImpl

        implements IModelState
        ,IMandatoryData
{

    /** Initialize the data model.
     *
     * @param modelSource
     */
    public IHumanTaskBVDataModelImpl(IArisMetaModel modelSource){
        super(modelSource,true) ;        
    }



    /** Check the validity of the data model.
     *
     * @throws NotValidException
     *      thrown if the data model is not valid
     */
    public void checkValidity()
            throws NotValidException{
        // Base checks run first, so their error takes precedence over the assignee errors.
        super.checkValidity() ;

        // at least one assignee is needed and all assignees must be valid
        IObjDefWPInfo[] arWpInfo = getAssignees();
        // A null or empty assignee list fails with HT_ASSIGNEE_NEEDED; otherwise the first invalid
        // pattern or person type ends the check.
        if(arWpInfo != null && arWpInfo.length != 0)
        {
            for (int i=0; i<arWpInfo.length; i++)
            {

                if (!AUIDataHelper.isObjDefValid(arWpInfo[i]))
                {
                    throw new NotValidException("HT_ASSIGNEE_IS_INVALID.ERR") ;
                }

                IObjDefAssigneePInfo[] arAssignee = arWpInfo[i].getObjDefAssigneePInfos();
                // A pattern with no person types passes; getObjDefAssigneePInfos() must not return
                // null.
                for(int j=0; j<arAssignee.length; j++)
                {

                    if (!AUIDataHelper.isObjDefValid(arAssignee[j]))
                    {
                        throw new NotValidException("HT_ASSIGNEE_IS_INVALID.ERR") ;
                    }

                }
            }
        }else
        {
            throw new NotValidException("HT_ASSIGNEE_NEEDED.ERR") ;
        }
    }

}
