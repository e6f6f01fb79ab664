/*
 * Creates and saves a new rule test bound to a rule activity, which is either a rulesheet or a
 * ruleflow. It reads three parameters, checks write rights and pool capacity, builds the rule
 * test, and makes sure the rule activity's element is present and open in the element pool. It
 * then links the two, saves, registers change listeners and synchronizes. If an exception occurs
 * inside the try, it closes or releases the elements it created or opened and returns a failure
 * that wraps the cause. The element pool reached through mBRDComponent is both searched and
 * updated along the way.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest;

import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners.BRDesignerRuleflowChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners.BRDesignerRulesheetChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletestOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public final class BRDesignerCreateNewRuletestAction extends ABRDesignerRuletestAction
{

   // *PUBLIC FUNCTIONS*****************************************************************

   
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer pActionParameterCont)
	{
		/*-- initialize input data --*/
	   BRDesignerActionParameter param = pActionParameterCont.getParameterByName(
         												EBRDesignerActionParameterName.SELECTED_NODE_ID);

      // The selected node id serves both for the write rights check and as the vocabulary node
      // passed to constructNewRuletest.
      ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
      ADebug.Assert((param.getValue() instanceof INodeId), "Parameter must be of type INodeId");
	   INodeId vocNodeId = (INodeId)param.getValue();
      
      /*--- check write rights ---*/
      if (!BRDesignerGUIUtils.hasSomeWriteRights(vocNodeId))
      {
         // Without write rights the user sees an error dialog and the action ends as interrupted.
         // This return comes before the try, so the finally block does not print the pool.
         AMessageDialog.showErrorDialog(
               mBRDComponent.getParentFrame(), 
               mBRDComponent.getBRDesignerResourceBundle().getBundle().getString(
                     "BRDESIGNER.PERMISSION.NoWritePermission.ERR"));
         return  new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
      }
      /*--- /check write rights ---*/
      
      param = pActionParameterCont.getParameterByName(EBRDesignerActionParameterName.NAME);
	   ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
	   ADebug.Assert((param.getValue() instanceof String), "Parameter must be of type String");
	   String ruletestName = (String)param.getValue();
      
      param = pActionParameterCont.getParameterByName(EBRDesignerActionParameterName.RULE_ACTIVITY_NODE_ID);
      ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
      ADebug.Assert((param.getValue() instanceof INodeId), "Parameter must be of type INodeId");
      // Node of the rulesheet or ruleflow the rule test will use. Its kind decides which pool
      // lookup, cast and listener type are used below.
      INodeId ruleActivityNodeId = (INodeId)param.getValue();
      
      // Both are declared outside the try so the catch block can close or release whatever existed
      // before a failure. They stay null if the failure comes earlier.
      BRDesignerRuletest newRuletest = null;
      ABRDesignerElementWithAssignedVocabulary assignedElement = null;
      // false if the assigned element was already opened and must not be closed on failure
      boolean assignedElementFound = true;
		
		try
		{		   
		   // A full pool gives a warning result rather than an error. This return is inside the
		   // try, so the finally block still runs.
		   if (!mBRDComponent.getElementPool().isPoolAcceptsNew())
		   {
		      return new BRDesignerActionResult(
                  EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, 
		            new BRDesignerMessage(EBRDesignerMessageType.WARRNING, 
		                                  "BRDESIGNER.ruletest.common.FullBRDesignerElementPool.DBI"));
		   }
		   
			BRDesignerElementPool elementPool = mBRDComponent.getElementPool();

			/*----------------------------------*/
			/* construct new BRDesignerRuletest */
			/*----------------------------------*/         
			newRuletest = new BRDesignerRuletest(mBRDComponent);
			BRDesignerRuletestOperations ruletestOperations = newRuletest.getOperations();
			// The rule test is built on the vocabulary node with the given name before its rule
			// activity is looked up.
			ruletestOperations.constructNewRuletest(vocNodeId, ruletestName);

			/*---------------------------------------------*/
			/* search in element pool for the assigned     */
			/* rulesheet or rulesflow in which the rule-   */
         /* activity is contained                       */
			/*---------------------------------------------*/
         boolean isAssignedElementRulesheet = BRDesignerElementUtils.isRulesheet(ruleActivityNodeId);
         // The same rulesheet flag later selects the cast for setRuleActivity and the kind of
         // change listener.
         assignedElement = (isAssignedElementRulesheet)
                         ? elementPool.findRulesheetByNodeID(ruleActivityNodeId)
                         : elementPool.findRuleflowByNodeID(ruleActivityNodeId);
			// Three cases follow: the element is not in the pool, it is pooled but not opened, or
			// it is already open.
			if (null == assignedElement)
			{
			   try
			   {
               // In the not-pooled case the element is opened by node id and then looked up in the
               // pool again. If that second lookup still finds nothing, the null check below
               // throws.
               ruletestOperations.openCooperatingElement(ruleActivityNodeId, false);
			   }
			   catch (BRDesignerLowLevelException corticonE)
			   {
			      // A failure while opening is rethrown with the no-rule-activity message key and
			      // the original as cause. The outer catch then wraps it again, so the caller sees
			      // the default create error with this one as its cause.
			      throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", 
			                                            corticonE);
			   }
            
            assignedElement = (isAssignedElementRulesheet)
            ? elementPool.findRulesheetByNodeID(ruleActivityNodeId)
            : elementPool.findRuleflowByNodeID(ruleActivityNodeId);
         
			}
			else if (!assignedElement.isOpened())
			{
			   /*- the assigned element is in the element pool only -*/
			   try
			   {
			      // In the pooled but unopened case, the existing pool instance is opened instead
			      // of being opened again by node id.
			      ruletestOperations.openCooperatingElement(assignedElement, false);
			   }
            catch (BRDesignerLowLevelException corticonE)
            {
               throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", 
                                                     corticonE);
            }
			}
			else
			{
				/*- assigned element allready opened -*/
			   elementPool.addOrUpdateOnAddition(assignedElement, newRuletest, false);
			   // In the already-open case the pool records the new rule test against the element.
			   // Clearing the flag stops the failure cleanup from closing or releasing an element
			   // that was open before this action.
			   assignedElementFound = false;
			}
			
			// Catches the not-pooled case whose second lookup still found nothing.
			if (null == assignedElement)
			{
			   throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR");
			}	   

			// Links the new rule test to its assigned element through the operations object before
			// the asset model is given its rule activity.
			ruletestOperations.assignBRDElementToBRDElementInArisLevel(newRuletest, assignedElement, false);
			/*-\---------------------------------------------*/
			/*-/search in element pool for the assigned     */
			/*-/rulesheet or rulesflow in which the rule-   */
         /*-/activity is contained                       */
			/*-\---------------------------------------------*/
			/* \construct new BRDesignerRuletest */
			/*----------------------------------*/

			/*- set ruleActivity -*/
			if (!newRuletest.getAssetModelAPI().setRuleActivity(isAssignedElementRulesheet
             ? (RuleActivity)((BRDesignerRulesheet)assignedElement).getAssetModelAPI().findRuleset()
             : (RuleActivity)((BRDesignerRuleflow)assignedElement).getAssetModelAPI().findRuleflow()))
			{
				// setRuleActivity receives the rulesheet's ruleset or the ruleflow's ruleflow,
				// cast to RuleActivity according to the flag. A false return becomes an exception,
				// so the catch block's cleanup runs.
				throw ABRDesignerElementOperations.createBRDesignerCorticonException();
			}
			
	      // A failed save is also turned into an exception, so no listeners are registered and the
	      // rule test is not added to the pool.
	      if (!ruletestOperations.saveElement())
	      {
	         throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
	      }
			
			/*-----------------------------------*/
			/* register listeners                */
			/*-----------------------------------*/
	      if (isAssignedElementRulesheet)
	      {
	         // The assigned element gets a change listener tied to the new rule test, of the
	         // rulesheet or ruleflow kind that matches the flag.
	         assignedElement.registerElementListener(
	               new BRDesignerRulesheetChangeListener(assignedElement, newRuletest));         
	      }
	      else
	      {
	         assignedElement.registerElementListener(
	               new BRDesignerRuleflowChangeListener(assignedElement, newRuletest));
	      }
         BRDesignerVocabulary assignedVoc = assignedElement.getVocabulary();
         // The vocabulary listener is registered only when the assigned element has a vocabulary.
         // Otherwise this step is skipped.
         if (null != assignedVoc)
         {
            assignedVoc.registerElementListener(
                  new BRDesignerVocabularyChangeListener(assignedVoc, newRuletest));
         }
         // The rule test enters the pool only after it has been saved and its listeners
         // registered, with null as the second argument.
         elementPool.addOrUpdateOnAddition(newRuletest, null, true);
			/*-\-----------------------------------*/
			/*-/register listeners                */
			/*-\-----------------------------------*/
         
         /*---------------------*/
         /* synchronize element */
         /*---------------------*/
         newRuletest.getOperations().synchronize(false, true);
         /*-\---------------------*/
         /*-/synchronize element */
         /*-\---------------------*/
			

         return new BRDesignerActionResult(
               EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER, 
               new BRDesignerActionParameter(EBRDesignerActionParameterName.RULETEST, newRuletest));         
		}
		catch (Exception unknownE)
		{
		   /*- close assigned element, if opened -*/
		   if (assignedElementFound && null != assignedElement)
		   {
            // Cleanup for the assigned element runs only while the flag is still set and the
            // element was found. An opened element is closed with the new rule test passed along,
            // and an unopened one has its server access facade destroyed.
            if (assignedElement.isOpened())
            {
               try
               {
                  assignedElement.getOperations().closeElement(newRuletest, true, true);
               }
               catch (BRDesignerLowLevelException corticonE)
               {
                  // A close failure is only logged, so the rule test cleanup below still runs.
                  ADebug.printStackTrace(corticonE);
               }
            }
            else
            {
               assignedElement.getOperations().destroyServerAccessFacade();
            }
		   }
		   /*-\- close assigned element, if opened -*/
		   
		   /*- close new Ruletest, if opened -*/
		   if (null != newRuletest)
		   {
		      // The new rule test is closed if it was opened, and otherwise its server access
		      // facade is destroyed. As above, a close failure is logged and not rethrown.
		      if (newRuletest.isOpened())
		      {
		         try
		         {
		            newRuletest.getOperations().closeElement(null, true, false);
		         }
		         catch (BRDesignerLowLevelException corticonE)
		         {
		            ADebug.printStackTrace(corticonE);
		         }
		      }
		      else
		      {
		         newRuletest.getOperations().destroyServerAccessFacade();
		      }
		   }
		   /*-\- close new Ruletest, if opened -*/
		   
			return new BRDesignerActionResult(
                                    EBRDesignerActionResultType.FAILED_WITH_ERROR,
                                    new BRDesignerClientException("BRDESIGNER.ruletest.create.Default.ERR",
                                                                  unknownE));
		}
      finally
      {
         // Runs on every exit from the try, successful or not, and prints the element pool only
         // when development messages are switched on in the configuration.
         if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
         {
            ADebug.println(mBRDComponent.getElementPool().toString());
         }
      }
	}
	
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer pActionParameterCont)
			throws BRDesignerClientException
     {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
	
} /* \BRDesignerCreateNewRuletestAction */
