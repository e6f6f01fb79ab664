/*
 * Decides whether clipboard content may be pasted onto a target node for merge, and performs the
 * paste. canPaste looks up the product's merge feature set from the client container behind the
 * shared action input. paste resolves the source nodes and hands them to either a definition-copy
 * or an occurrence-copy action.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.gui.AMergeActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

class AMergeClipboardBroker implements IClipboardBroker {

	private final IActionInput m_input;
	
	AMergeClipboardBroker(IActionInput input) {
		m_input = input;
	}

	public boolean canPaste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, boolean unused) {
		// Any paste is refused unless the flag passed as unused is true and both contexts are
		// present; the null checks also keep the calls below from dereferencing null.
		if(false == unused || null == sourceContext || null == targetContext)
			return false;
		// Eventually we have occurrences only to copy
		IMergeFunctionality functionality = AMergeHelper.getFunctionality(m_input.getIClientContainer());
		// If occurrence copy is already allowed for this source and target, no further checks are
		// made.
		if(AMergeHelper.canOccurenceCopy(sourceContext, targetContext, functionality))
			return true;
		final INodeId nodeId = targetContext.getTargetNode();
		// Only a group target gets this second chance; for any other node kind the method ends
		// with false.
		if (nodeId.getKind().equals(ANodeKind.GROUP)) {
			// source must only contain objects
			if(false == AMergeHelper.sourceContainsOnlyPersistentObjects(sourceContext)) 
				return false;
			INodeId[] sourceNodeIds = AShortCutHelper.getUnresolvedSourceNodes(sourceContext);
			if (!AMergeHelper.isValidCopyInput(sourceNodeIds, nodeId))
				return false; // source and target indentical
			// Example: persistent objects that differ from the target group and include
			// occurrences pass; the same objects without occurrences fall through to false.
			if (AMergeHelper.sourceContainsOccurences(sourceContext))
				return true; // occurrences only to copy
		}
		return false;
	}

	public boolean paste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext) {
		INodeId[] sources = AShortCutHelper.getUnresolvedSourceNodes(sourceContext);
		sources = AMergeHelper.resolveObjOccs(m_input.getIClientContainer(), sources);
		// If only object definitions remain after resolving occurrences, the definition-copy
		// action is used; any other mix uses the occurrence-copy action. The copy result becomes
		// the paste result.
		return (AMergeHelper.areOnlyObjDefsSelected(sources)
				? AMergeActionFactory.createDefinitionICopyAction(m_input)
				: AMergeActionFactory.createOccurenceICopyAction(m_input)).copy(sources, targetContext.getTargetNode());
	} 

}
