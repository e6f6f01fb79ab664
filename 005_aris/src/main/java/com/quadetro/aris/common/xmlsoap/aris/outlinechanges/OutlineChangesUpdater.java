/*
 * Inserts activities named by an OutlineChanges list into an existing ARIS BPEL graph, then
 * records what was added as a change-management proposal on the business process model. run()
 * resolves each change to a BpelActivity of the process and groups these by the type of their
 * parent element. It inserts cases into switches first, then activities into flows, then sequence
 * children in sequence order, and it skips any activity already found in the graph. Each insertion
 * goes through a writer built with an OutlineChangesNavigator and appends a message to
 * changeManagementInfos, which run() finally formats and stores.
 */
package com.quadetro.aris.common.xmlsoap.aris.outlinechanges;

import com.quadetro.aris.common.changemanagement.ChangeManagementUtils;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IClientInfo;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.writer.BpelFlowWriter;
import com.quadetro.aris.common.xmlsoap.aris.writer.BpelSwitchWriter;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterData;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterFactory;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCase;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSequence;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSwitch;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class OutlineChangesUpdater
{
	private final IArisBpelGraph arisBpelGraph;
	private final BpelProcess bpelProcess;
	private final OutlineChanges outlineChanges;
	private final Locale locale;
	/**
	 * Looked up by getNavigator on first use and then reused for every later navigator of this
	 * updater.
	 */
	private IArisBpelNode processStart;
	/**
	 * Localized one-line messages, one for each inserted activity, in insertion order.
	 */
	private final ArrayList changeManagementInfos;

	/**
	 * Bundle for the constructor's locale, used for the messages and the proposal header.
	 */
	private final IResourceBundle bundle;

	public OutlineChangesUpdater(final IArisBpelGraph arisBpelGraph,
		final BpelProcess bpelProcess,
		final OutlineChanges outlineChanges,
		final Locale locale)
	{
		this.locale = locale;
		this.arisBpelGraph = arisBpelGraph;
		this.bpelProcess = bpelProcess;
		this.outlineChanges = outlineChanges;
		this.processStart = null;
		changeManagementInfos = new ArrayList();
		this.bundle = XmlSoapResourceBundle.getBundle(this.locale);
	}

	/**
	 * Adds the new existing activities from an OutlineChanges-Xml document to the ARIS-BPEL-Graph
	 */
	public final void run() throws ArisBpelExcpetion, ProcessMalformedException
	{
		// Cleared so that a second run() does not repeat earlier messages in its proposal.
		changeManagementInfos.clear();

		// Keys are parent element types such as "BpelCase", "BpelFlow" and "BpelSequence". A
		// change whose activity cannot be found, or has no parent, is dropped here.
		final Map newActivityMapping = OutlineChangesUpdater.getNewActivityMapping(bpelProcess.__getRuntimeEnvironment(), outlineChanges);

		// For a case, the parent passed in is the BpelCase itself, and that case's parent is cast
		// to BpelSwitch; the whole case is written into the switch's node.
		addActivities(newActivityMapping, arisBpelGraph, "BpelCase", new IAddActivityCaller()
		{
			public void addActivity(final BpelActivity bpelActivity, final BpelElement bpelParent) throws ArisBpelExcpetion, ProcessMalformedException
			{
				addCaseInSwitch((BpelCase) bpelParent, (BpelSwitch) bpelParent.__getParent());
			}
		});
		// Flow children are written into the flow's existing node, so the flow itself must already
		// be in the graph.
		addActivities(newActivityMapping, arisBpelGraph, "BpelFlow", new IAddActivityCaller()
		{
			public void addActivity(final BpelActivity bpelActivity, final BpelElement bpelParent) throws ArisBpelExcpetion, ProcessMalformedException
			{
				addActivityInFlow(bpelActivity, (BpelFlow) bpelParent);
			}
		});

		// Groups under any parent type other than these three are built but not inserted.
		final Collection sequenceItems = getActivitiesFromParentType(newActivityMapping, "BpelSequence");
		if (null != sequenceItems && sequenceItems.size() > 0)
		{
			// Sorting by position inside each sequence inserts earlier siblings first, so a later
			// sibling can find them as its predecessor. Example: new B and D in sequence A,B,C,D
			// with only A and C in the graph; B goes after A, then D after C.
			final Collection sortedSequenceItems = sortActivitiesByOrderNum(sequenceItems);
			addActivities(sortedSequenceItems, arisBpelGraph, new IAddActivityCaller()
			{
				public void addActivity(final BpelActivity bpelActivity, final BpelElement bpelParent) throws ArisBpelExcpetion, ProcessMalformedException
				{
					addActivityInSequence(bpelActivity, (BpelSequence) bpelParent);
				}
			});
		}

		storeChangeManagementInfos();
	}

	/**
	 * Sorts the activities in the order they have in their parent sequences.
	 *
	 * @param activities may contain sequence-children (activities of its parent-sequences only are collected)
	 * @return sorted activities as described
	 */
	private static Collection sortActivitiesByOrderNum(final Collection activities)
	{
		final Collection sortedActivities = new ArrayList();
		final Iterator i = activities.iterator();
		while (i.hasNext())
		{
			final BpelActivity activity = (BpelActivity) i.next();
			// All wanted siblings of an earlier activity were added in one batch, so a later
			// member of that batch is skipped here.
			if (sortedActivities.contains(activity))
			{
				continue;
			}

			// process only those activities that belongs to a sequence
			final BpelElement parent = activity.__getParent();
			if (!(parent instanceof BpelSequence))
			{
				continue;
			}

			// Copies the sequence's full child list and keeps only the given activities, which
			// preserves sequence order. Example: children A,B,C,D with activities {D,B} gives B,D.
			final Collection tmp = new ArrayList(((BpelSequence) parent).getActivity());
			tmp.retainAll(activities);
			sortedActivities.addAll(tmp);
		}
		return sortedActivities;
	}

	/**
	 * Looks up the group for one parent type and inserts it; a type with no group gives null,
	 * which the other overload treats as empty.
	 */
	private static void addActivities(final Map newActivityMapping, final IArisBpelGraph ag, final String parenttype, final IAddActivityCaller helper) throws ArisBpelExcpetion, ProcessMalformedException
	{
		final Collection activitiesFromParentType = getActivitiesFromParentType(newActivityMapping, parenttype);
		addActivities(activitiesFromParentType, ag, helper);
	}

	private static void addActivities(final Collection activitiesFromParentType, final IArisBpelGraph ag, final IAddActivityCaller helper) throws ArisBpelExcpetion, ProcessMalformedException
	{
		if (null == activitiesFromParentType || 0 == activitiesFromParentType.size())
		{
			return;
		}

		final Iterator i = activitiesFromParentType.iterator();
		while (i.hasNext())
		{
			final BpelActivity bpelActivity = (BpelActivity) i.next();
			// An activity already found in the graph, or a sequence with any child found there, is
			// not written again.
			if (containsActivity(ag, bpelActivity))
			{
				continue;
			}

			// The parent is handed to the helper so that each group can cast it to the type it
			// expects.
			final BpelElement bpelParent = bpelActivity.__getParent();
			helper.addActivity(bpelActivity, bpelParent);
		}
	}

	/**
	 * Checks if an activity or, for a sequence, one of its children already exists in the given graph
	 */
	private static boolean containsActivity(final IArisBpelGraph ag, final BpelActivity bpelActivity)
	{
		final IArisBpelNode existingNode = ArisBpelUtils.findArisNode(ag, bpelActivity);
		if (null != existingNode)
		{
			return true;
		}

		if (!(bpelActivity instanceof BpelSequence))
		{
			return false;
		}

		final List seqChilds = ((BpelSequence) bpelActivity).getActivity();
		final Iterator j = seqChilds.iterator();
		while (j.hasNext())
		{
			final BpelActivity bpelActivityInSeq = (BpelActivity) j.next();
			// The recursion reaches nested sequences at any depth, and a single match is enough.
			if (containsActivity(ag, bpelActivityInSeq))
			{
				return true;
			}
		}

		return false;
	}

	private static Collection getActivitiesFromParentType(final Map newActivityMapping, final String parenttype)
	{
		// Returns null when no change had a parent of this type.
		return (Collection) newActivityMapping.get(parenttype);
	}

	/**
	 * Resolves each change to a process activity and files it under its parent's type; unresolved
	 * changes leave no trace.
	 */
	private static Map getNewActivityMapping(final XmlSoapRuntimeEnvironment runtimeEnvironment, final OutlineChanges outlineChanges)
	{
		final Map result = new HashMap();
		final Iterator i = outlineChanges.getOutlineChanges().iterator();
		while (i.hasNext())
		{
			final OutlineChange outlineChange = (OutlineChange) i.next();
			addToResult(result, getNewActivity(runtimeEnvironment, outlineChange));
		}
		return result;
	}

	private static BpelActivity getNewActivity(final XmlSoapRuntimeEnvironment runtimeEnvironment, final OutlineChange outlineChange)
	{
		// Searches by both identifiers and the name taken from the change; a match that is not a
		// BpelActivity counts as not found.
		final BpelElement bpelElement = BpelUtils.findBpelElement(runtimeEnvironment, "BpelActivity", outlineChange.getEPCGuid(), outlineChange.getGuid(), outlineChange.getName());
		if (null != bpelElement && bpelElement instanceof BpelActivity)
		{
			return (BpelActivity) bpelElement;
		}
		return null;
	}

	/**
	 * Appends to the list for the parent's type, creating that list on first use; duplicates are
	 * kept, so an activity matched by two changes appears twice.
	 */
	private static void addToResult(final Map result, final BpelActivity activity)
	{
		if (null == activity)
		{
			return;
		}

		final BpelElement parent = activity.__getParent();
		if (null == parent)
		{
			return;
		}

		final String type = parent.__getType();
		Collection parentActivities = (Collection) result.get(type);
		if (null == parentActivities)
		{
			parentActivities = new ArrayList();
			result.put(type, parentActivities);
		}

		parentActivities.add(activity);
	}

	/**
	 * The position of the new <code>activity</code> in its sequence determines where it is
	 * inserted: after the nearest preceding activity in the graph, otherwise before the nearest following one.
	 */
	private void addActivityInSequence(final BpelActivity activity, final BpelSequence parent) throws ArisBpelExcpetion, ProcessMalformedException
	{
		if (null == activity || null == parent)
		{
			return;
		}

		final List seqChilds = parent.getActivity();

		// Collects the siblings that come before the activity; if the activity is not among the
		// children, every sibling lands here.
		final List procBeforeActivities = new ArrayList();
		final Iterator j = seqChilds.iterator();
		while (j.hasNext())
		{
			final BpelActivity seqChild = (BpelActivity) j.next();
			if (seqChild.equals(activity))
			{
				break;
			}
			procBeforeActivities.add(seqChild);
		}
		// Finds the nearest earlier sibling that has a graph node; scopes are searched with a
		// different type code than getSuccessor uses.
		final IArisBpelNode predecessor = getPredecessor(this.arisBpelGraph, procBeforeActivities);
		if (null != predecessor)
		{
			// The new activity goes between the predecessor and the target of its outgoing edge.
			// The predecessor link uses 477, and the link to the old target uses the type of the
			// replaced edge.
			createNewActivity(predecessor, activity, new INewActivityHelper()
			{
				public IArisBpelEdge getEdge(final IArisBpelNode node, final Locale locale) throws ProcessMalformedException
				{
					return ArisBpelUtils.getEdgeToSuccessor(node, locale);
				}

				public IArisBpelNode getPartnerNode(final IArisBpelEdge edge)
				{
					return null != edge
						   ? edge.getTarget()
						   : null;
				}

				public void createEdges(final int edgeType, final WriterBase writer, final IArisBpelNode predecessor, final IArisBpelNode successor) throws ArisBpelExcpetion
				{
					arisBpelGraph.createEdge(477,
						predecessor,
						writer.getFirstNode());

					if (successor != null)
					{
						arisBpelGraph.createEdge(edgeType,
							writer.getLastNode(),
							successor);
					}
				}
			});
		}
		else
		{
			// No earlier sibling is in the graph, so the later siblings are searched, nearest
			// first.
			final List procAfterActivities = new ArrayList(seqChilds);
			procAfterActivities.removeAll(procBeforeActivities);
			procAfterActivities.remove(activity);
			final IArisBpelNode successor = getSuccessor(this.arisBpelGraph, procAfterActivities);
			if (null == successor)
			{
				// With no neighbor in the graph on either side, nothing is written and no message
				// is recorded.
				return;
			}
			if (null != successor)
			{
				// In the mirror case, the new activity goes before the successor and takes over
				// the edge that led into it. The link from the old source keeps that edge's type,
				// and the link into the successor uses 477.
				createNewActivity(successor, activity, new INewActivityHelper()
				{
					public IArisBpelEdge getEdge(final IArisBpelNode node, final Locale locale) throws ProcessMalformedException
					{
						return ArisBpelUtils.getEdgeToPriorActivity(node, locale);
					}

					public IArisBpelNode getPartnerNode(final IArisBpelEdge edge)
					{
						return null != edge
							   ? edge.getSource()
							   : null;
					}

					// Here the third argument is the successor found in the sequence, and the
					// fourth is the old source of its incoming edge.
					public void createEdges(final int edgeType, final WriterBase writer, final IArisBpelNode successor, final IArisBpelNode predecessor) throws ArisBpelExcpetion
					{
						if (predecessor != null)
						{
							arisBpelGraph.createEdge(edgeType,
								predecessor,
								writer.getFirstNode());
						}

						arisBpelGraph.createEdge(477,
							writer.getLastNode(),
							successor);
					}
				});
			}
		}

		// Reached only after one of the two branches has inserted the activity.
		addChangeManagementInfoOfNewActivity(activity);
	}

	/**
	 * Shared insertion around an anchor node n. It asks the helper for the anchor's edge toward
	 * the neighbor and its other end, deletes that edge, and has the writer create the new nodes.
	 * The helper then wires anchor, new nodes and neighbor, and finally the new nodes are embedded
	 * next to the neighbor. With no edge found, the neighbor is null and 477 is passed on.
	 */
	private void createNewActivity(final IArisBpelNode n, final BpelActivity activity, final INewActivityHelper helper) throws ProcessMalformedException, ArisBpelExcpetion
	{
		if (null == n)
		{
			return;
		}

		// WriterFactory picks the writer for the activity's kind, and its navigator is centred on
		// the anchor node.
		final WriterBase writer = WriterFactory.getWriter(getNavigator(n), new WriterData(), activity);
		final IArisBpelEdge existingEdgeToNeighbor = helper.getEdge(n, locale);
		final IArisBpelNode neighbor = helper.getPartnerNode(existingEdgeToNeighbor);

		// the edge to the neighbor is replaced, keeping its type
		int edgetype = 477;
		if (null != existingEdgeToNeighbor)
		{
			edgetype = existingEdgeToNeighbor.getDefinition().getType();
			existingEdgeToNeighbor.delete();
		}

		writer.write();

		helper.createEdges(edgetype, writer, n, neighbor);

		// New nodes are embedded in the neighbor's parent node so that they share its container;
		// with no neighbor or no parent, no embedding happens.
		if (neighbor != null)
		{
			final IArisBpelNode parent = neighbor.getParentNode();
			if (null != parent)
			{
				final List nodesFromWriter = writer.getArisNodes();
				ArisBpelUtils.embedActivities(this.arisBpelGraph, parent, nodesFromWriter);
			}
		}
	}

	/**
	 * Walks the earlier siblings from last to first and returns the first that has a graph node,
	 * so the nearest one wins. Example: siblings A,B,C with only A in the graph returns A's node
	 * after checking C and B.
	 */
	private static IArisBpelNode getPredecessor(final IArisBpelGraph ag, final List procBeforeActivities)
	{
		for (int i = procBeforeActivities.size() - 1; i >= 0; i--)
		{
			final IArisBpelNode beide = getArisNode(ag, procBeforeActivities, i, 1026);
			if (null != beide)
			{
				return beide;
			}
		}
		return null;
	}

	/**
	 * Walks the later siblings from first to last and returns the nearest one that has a graph
	 * node.
	 */
	private static IArisBpelNode getSuccessor(final IArisBpelGraph ag, final List procAfterActivities)
	{
		for (int i = 0; i < procAfterActivities.size(); i++)
		{
			final IArisBpelNode beide = getArisNode(ag, procAfterActivities, i, 1025);
			if (null != beide)
			{
				return beide;
			}
		}
		return null;
	}

	/**
	 * Only a scope gets an explicit search type, taken from the caller; any other activity is
	 * searched with null.
	 */
	private static IArisBpelNode getArisNode(final IArisBpelGraph ag, final List procAfterActivities, final int i, final int scopetype)
	{
		final BpelActivity proc = (BpelActivity) procAfterActivities.get(i);
		Integer searchScopeType = null;
		if (proc instanceof BpelScope)
		{
			searchScopeType = new Integer(scopetype);
		}
		return ArisBpelUtils.findArisNode(ag, proc, searchScopeType);
	}

	/**
	 * Add a new Case-Element in Switch-Element as items.
	 */
	private void addCaseInSwitch(final BpelCase bpelCase, final BpelSwitch bpelSwitch) throws ArisBpelExcpetion, ProcessMalformedException
	{
		// If the switch has no node in the graph, the case is skipped and no message is recorded.
		final IArisBpelNode aris_bpelSwitch = ArisBpelUtils.findArisNode(this.arisBpelGraph, bpelSwitch);
		if (aris_bpelSwitch == null)
		{
			return;
		}
		final OutlineChangesNavigator navigator = getNavigator(aris_bpelSwitch);
		final BpelSwitchWriter writer = new BpelSwitchWriter(navigator, new WriterData(), bpelSwitch);
		writer.writeCase(aris_bpelSwitch, bpelCase);

		// The message names the case's activity, not the case element.
		addChangeManagementInfoOfNewActivity(bpelCase.getActivity());
	}

	/**
	 * Add an activity in Flow-Element as items
	 */
	private void addActivityInFlow(final BpelActivity bpelActivity, final BpelFlow bpelFlow) throws ArisBpelExcpetion, ProcessMalformedException
	{
		// If the flow has no node in the graph, the activity is skipped and no message is
		// recorded.
		final IArisBpelNode aris_bpelFlow = ArisBpelUtils.findArisNode(this.arisBpelGraph, bpelFlow);
		if (aris_bpelFlow == null)
		{
			return;
		}
		final OutlineChangesNavigator navigator = getNavigator(aris_bpelFlow);
		new BpelFlowWriter(navigator, new WriterData(), bpelFlow).writeActivity(aris_bpelFlow, bpelActivity);

		addChangeManagementInfoOfNewActivity(bpelActivity);
	}

	private OutlineChangesNavigator getNavigator(final IArisBpelNode currentActivity) throws ProcessMalformedException
	{
		// The process start is searched once, on the first insertion, and then shared by all
		// navigators.
		if (this.processStart == null)
		{
			this.processStart = ArisBpelUtils.getProcessStart(this.arisBpelGraph, locale);
		}
		return new OutlineChangesNavigator(this.arisBpelGraph, this.processStart, currentActivity, this.locale);
	}

	/**
	 * Builds an "activity added" message from the activity's type and name, using a localized
	 * placeholder when the name is null or empty.
	 */
	private void addChangeManagementInfoOfNewActivity(final BpelActivity bpelActivity)
	{
		String name = bpelActivity.getName();
		if ((name == null) || (name.length() == 0))
		{
			name = this.bundle.getString("UNNAMED_ACTIVITY.STR");
		}
		final String text = this.bundle.formatString("CHANGEMANAGEMENT_PROPOSAL.ACTIVITY_ADDED.STR", new String[]{
			bpelActivity.__getType(),
			name
		});
		this.changeManagementInfos.add(text);
	}

	/**
	 * Writes the collected change infos as proposal to the business process model, if there is one.
	 */
	private void storeChangeManagementInfos() throws ArisBpelExcpetion
	{
		// One timestamp serves both the text of the proposal and the date attribute written with
		// it.
		final ADate now = new ADate(new Date().getTime());

		final String proposalText = getProposalText(now);
		if (proposalText == null || proposalText.length() == 0)
		{
			// no changes
			return;
		}
		// Without a linked business process model, the collected messages are discarded.
		final IArisBpelDefinition bpelModel = getBusinessProcessModel();
		if (bpelModel == null)
		{
			return;
		}
		writeProposalText(bpelModel, proposalText, now);
	}

	private void writeProposalText(final IArisBpelDefinition bpelModel, final String proposalText, final ADate now) throws ArisBpelExcpetion
	{
		// All three attributes must be allowed on the model; otherwise none is set, so a partial
		// proposal is never stored.
		if (bpelModel.isAttributeAllowed(1428)
			&& bpelModel.isAttributeAllowed(1422)
			&& bpelModel.isAttributeAllowed(1427))
		{
			bpelModel.setAttribute(1428, now);
			bpelModel.setAttribute(1422, new Integer(571));
			bpelModel.setAttribute(1427, proposalText);
		}
	}

	/**
	 * Builds a header line followed by one CRLF-ended line for each message, and passes it to
	 * ChangeManagementUtils with the client's user name and the time from dateToString. It returns
	 * null when nothing was added.
	 */
	private String getProposalText(final ADate now)
	{
		if (this.changeManagementInfos.isEmpty())
		{
			// no changes
			return null;
		}
		final IClientInfo clientInfo = this.arisBpelGraph.getEnvironment().getClientInfo();
		final String timeZoneDisplayName = dateToString(now, clientInfo.getTimeZone());

		final StringBuffer proposalText = new StringBuffer();
		proposalText.append(this.bundle.getString("CHANGEMANAGEMENT_PROPOSAL.BPEL_PROCESS_CHANGED.STR") + "\r\n");
		final Iterator iterator = this.changeManagementInfos.iterator();
		while (iterator.hasNext())
		{
			final String info = (String) iterator.next();
			proposalText.append(info + "\r\n");
		}
		return ChangeManagementUtils.formatProposalText(
			clientInfo.getUserName(),
			timeZoneDisplayName,
			proposalText.toString());
	}

	/**
	 * Formats medium date and time in the updater's locale and the client's time zone; any
	 * exception falls back to the ADate's own toString.
	 */
	private String dateToString(final ADate now, final TimeZone timeZone)
	{
		try
		{
			final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, this.locale);
			df.setTimeZone(timeZone);
			return df.format(now);
		}
		catch (final Exception e)
		{
			return now.toString();
		}
	}

	private IArisBpelDefinition getBusinessProcessModel() throws ArisBpelExcpetion
	{
		// The EPC guid of the graph's definition names the business process model; if it is null
		// or empty there is no model, otherwise the environment fetches the model by that guid.
		final IArisBpelDefinition start = this.arisBpelGraph.getDefinition();
		final String arisIdOfBusinessProcess = ArisBpelUtils.getEpcGuid(start);
		if (arisIdOfBusinessProcess == null || arisIdOfBusinessProcess.length() == 0)
		{
			return null;
		}
		final IArisBpelDefinition bpelModel = this.arisBpelGraph.getEnvironment().getArisModelByGuid(arisIdOfBusinessProcess);
		return bpelModel;
	}

	/**
	 * Insertion step for one parent type, called by addActivities with each activity and its
	 * parent element.
	 */
	private interface IAddActivityCaller
	{
		void addActivity(BpelActivity bpelActivity, BpelElement bpelParent) throws ArisBpelExcpetion, ProcessMalformedException;
	}

	/**
	 * Direction strategy for createNewActivity: which edge of the anchor to replace, which end of
	 * that edge is the neighbor, and how to connect the new nodes between anchor and neighbor.
	 */
	private interface INewActivityHelper
	{
		IArisBpelEdge getEdge(IArisBpelNode node, final Locale locale) throws ProcessMalformedException;

		IArisBpelNode getPartnerNode(IArisBpelEdge edge);

		/**
		 * edgetype is the type of the replaced edge, or 477 when there was none.
		 */
		void createEdges(int edgetype, WriterBase writer, IArisBpelNode containingNode, IArisBpelNode partnerNode)
			throws ArisBpelExcpetion;
	}
}
