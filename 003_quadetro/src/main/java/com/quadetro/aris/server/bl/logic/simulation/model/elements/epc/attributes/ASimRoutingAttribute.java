/*
 * Holds the left and right operand IDs, the comparison operator and the comparison value of a
 * routing condition, which getRoutingAttributes fills in from an object occurrence and the
 * operands linked to it. The accessors then expose whatever that call managed to set. Fields it
 * could not resolve keep their earlier values, which start as null.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.List;
import java.util.Locale;

public class ASimRoutingAttribute {

	private String rightOperandId;
	private String leftOperandId;
	private String comparisionOperator;
	private String comparisionValue;
	private ASimArisObjectCache arisObjectsCache;

	public ASimRoutingAttribute(ASimArisObjectCache arisObjectCache) {
		this.arisObjectsCache = arisObjectCache;
	}

	public String getRightOperandId() {
		return rightOperandId;
	}

	public void setRightOperandId(String rightOperandId) {
		this.rightOperandId = rightOperandId;
	}

	public String getLeftOperandId() {
		return leftOperandId;
	}

	public void setLeftOperandId(String leftOperandId) {
		this.leftOperandId = leftOperandId;
	}

	public String getComparisionOperator() {
		return comparisionOperator;
	}

	public void setComparisionOperator(String comparisionOperator) {
		this.comparisionOperator = comparisionOperator;
	}

	public String getComparisionValue() {
		return comparisionValue;
	}

	public void setComparisionValue(String comparisionValue) {
		this.comparisionValue = comparisionValue;
	}
	
	
	   /**
	    * Acts only when AttrTypeNum is 18, and every other type leaves the fields untouched. The
	    * number of operands selects the case: none sets nothing, one or two fill the fields, and
	    * more than two is rejected.
	    */
	   public void getRoutingAttributes(IObjOcc aObjOcc, int AttrTypeNum, ILanguage aLanguage, List ejbOperands, List ejbOperandValues, int ejbOperator, Locale aLocale)
		        throws ServerException
		    {
		        Integer valueNumber = null;
		        switch(AttrTypeNum)
		        {
		        case 18:
		            // With one operand, the operator and the value are each read on their own, so
		            // a missing attribute skips just that field, and the single ID becomes the
		            // left operand.
		            if(ejbOperands.size() == 1)
		            {
		                try
		                {
		                	String comparision = ASimMethodWrapperEPC.getComparitionOperator(aObjOcc, AttrTypeNum, aLanguage);
		                    setComparisionOperator(comparision);
		                }
		                catch(ASimAttributeNotMaintainedException e) { }
		                try
		                {
		                	
		                    String value = ASimMethodWrapperEPC.getComparitionValue(aObjOcc, AttrTypeNum, aLanguage, ejbOperator);
		                    setComparisionValue(value);
		                }
		                catch(ASimAttributeNotMaintainedException e) { }
		                setLeftOperandId((String)ejbOperands.get(0));
		            }
		            // With two operands no comparison value is read, and the operator is read as
		            // in the one-operand case.
		            if(ejbOperands.size() == 2)
		            {
		                try
		                {
		                	String comparision = ASimMethodWrapperEPC.getComparitionOperator(aObjOcc, AttrTypeNum, aLanguage);
		                    setComparisionOperator(comparision);
		                }
		                catch(ASimAttributeNotMaintainedException e) { }
		                try
		                {
		                    // Orders the operands by their values parsed as integers. Values "3"
		                    // and "5" make the first ID left and the second right, while "5" and
		                    // "3", or equal values, put the first ID on the right. A non-integer
		                    // value stops the ordering, so this call sets neither operand ID.
		                    if(Integer.parseInt((String)ejbOperandValues.get(0)) < Integer.parseInt((String)ejbOperandValues.get(1)))
		                    {
		                        setLeftOperandId((String)ejbOperands.get(0));
		                        setRightOperandId((String)ejbOperands.get(1));
		                    } else
		                    {
		                    	setRightOperandId((String)ejbOperands.get(0));
		                        setLeftOperandId((String)ejbOperands.get(1));
		                    }
		                }
		                catch(NumberFormatException e) { }
		            }
		            // Builds a localized message naming the task and its model and throws it as a
		            // ServerException, so callers must treat more than two linked operands as an
		            // error.
		            if(ejbOperands.size() > 2)
		            {
		                String taskName = ASimMetaModelHelperEPC.getOccName (aObjOcc, aLanguage);
		                String pmName = ASimMetaModelHelperEPC.getArisModelName(aObjOcc.getModel(), aLanguage);
		                String i18nMessage = ASimulationResourceBundle.getInstance(aLocale).getString("PROCESS_TOO_MANY_ERM_OR_CR_LINKED_TO_EVENT.ERR");
		                String msg = ATextHelper.FormatString(i18nMessage, taskName, pmName);
		                ServerException serverException = AServerExceptionFactory.createServerException(msg, 4000);
		                throw serverException;
		            }
		            break;

		        default:
		            break;
		        }
		    }


}
