/*
 * Names of ODX element kinds, attributes and value tokens, grouped into top-level structure, flow
 * elements, declarations, attributes and ODX-compatible values.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

/**
 * Declaration order fixes each constant's ordinal, so inserting a constant mid-list changes
 * ordinal() and compareTo for every later constant; values() also returns them in this order.
 */
public enum ODXConstants {
	Module, ServiceDeclaration, CorrelationDeclaration, CorrelationType, ServiceBody,

	// Flow element
	Decision, // if
	/**
	 * Decision with DecisionBranch, like Parallel with ParallelBranch, pairs a container kind with
	 * the kind of its branches.
	 */
	DecisionBranch, // if, case - Branch
	Parallel, // flow
	ParallelBranch, // flow, case - Branch

	Task, Scope, Exec, // ScopeProcessBlock
	Call, VariableAssignment, Catch, Throw, Send, Receive,

	// Declarations
	PortDeclaration, VariableDeclaration, OperationDeclaration, PortType, LogicalBindingAttribute, PhysicalBindingAttribute, MessageDeclaration, MessageRef, PartRef, MessagePartRef, MessageAssignment, Transform, Construct, While, Parameter, PropertyRef, StatementRef, MultipartMessageType, PartDeclaration, LongRunningTransaction, Compensation, Compensate, MethodMessageType, MethodMessageOperation, WebOperationPart, TargetXMLNamespaceAttribute, Delay, AtomicTransaction, TransactionAttribute, Batch, Retry, Isolation, Terminate, IsCustom, Activate, Initializes, IsGhostBranch, ReportToAnalyst, Signal,

	// Attributes
	Name, InitializedTransactionType, IsInvokable, TypeModifier, IsSynchronized, Synchronous, ExceptionName, ExceptionType, IsFaultMessage, Expression, Invokee // inliner,
	// subscopestart
	, Identifier // RequestReceive
	, PortModifier, Orientation, IsWebPort, OrderedDelivery, DeliveryNotification, Type, PortName, PortIndex, ParamDirection, MessageName, OperationName, OperationDirection, OperationType, OperationMessageName, Ref // PortRef
	, Direction // MessageRef
	, RequestResponse, InPipeline, OutPipeline, IsDynamic, TransportType, URI, ClassName, IsBodyPart, ThrownReference, TargetXMLNamespace, Url, Timeout, ErrorMessage, UseDefaultConstructor, AnalystComments,

	// ODX Compatible
	WEB_PORT, RECEIVE_PORT, SEND_PORT, In, Out, Unknown, LEFT_ORIENTATION, RIGHT_ORIENTATION
}
