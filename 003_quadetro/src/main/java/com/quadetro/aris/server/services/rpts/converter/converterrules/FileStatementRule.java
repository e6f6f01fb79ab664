/*
 * Translates a parsed file-access statement into a line of JavaScript that calls a runtime helper:
 * __openFile, __closeFile, __printToFile or __lineInputFromFile. applyRule dispatches on the
 * node's file statement type to one evaluate method. That method walks the node's children and
 * converts each expression child (type 200) through the shared rules object. It then assembles the
 * call in a ComplexResultCodeElement, prefixed with the converter state's current tab where the
 * method adds one. Input, Seek and Put produce a to-do comment element instead of code, and
 * missing required arguments raise ConverterException.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.IdentifierNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.CloseStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.FileStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.InputStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.LineInputStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.OpenStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.PrintStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.PutStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.SeekStatementNode;

import java.util.Iterator;
import java.util.Vector;

/*
* Converterbaum Regel 59
* Auswerten der Verschiedenen Befehle für den Dateizugriff
*/

public class FileStatementRule extends ConverterRuleBase implements ConverterRule {
	public FileStatementRule(ArisVBToJSConverterRules rules, ConverterState cstate) {
		super(rules, cstate, 59);
	}
	/**
	 * Each case casts the node to the subclass that belongs to its type code, so a node whose code
	 * and class disagree fails with ClassCastException. A type code with no case, for example 6,
	 * falls through and returns null, so that statement produces no output.
	 */
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
		FileStatementNode t = (FileStatementNode)tree;
		switch (t.getFileStatementType()) {
			case 5:
				return this.evaluateCloseStatement((CloseStatementNode)t);
			case 3:
				return this.evaluateInputStatement((InputStatementNode)t);
			case 4:
				return this.evaluateLineInputStatement((LineInputStatementNode)t);
			case 1:
				return this.evaluateOpenStatement((OpenStatementNode)t);
			case 2:
				return this.evaluatePrintStatement((PrintStatementNode)t);
			case 8:
				return this.evaluatePutStatement((PutStatementNode)t);
			case 7:
				return this.evaluateSeekStatement((SeekStatementNode)t);
		}
		return null;
	}
	/**
	 * Expression children are taken by position: the first is the file name, the second the stream
	 * number, the third the record length, and a fourth raises ConverterException. Children of
	 * other types are skipped. The emitted order differs from the child order: with mode code 1
	 * and access code 1 the result is __openFile(name, __fileMode_Input, __fileAccessMode_Read, 0,
	 * 0, stream);
	 */
	public ResultCodeElement evaluateOpenStatement(OpenStatementNode t) throws ConverterException {
		ResultCodeElement fileNameExpr = null,
			streamNumberExpr = null, recLenExpr = null;
		String modeString, accessString, lockString;
		ComplexResultCodeElement result = null;
		String fileModeString = "0", fileLockString = "0", fileAccessString = "0";
		for (ArisVBTree u = (ArisVBTree)t.getFirstChild(); u != null;
			u = (ArisVBTree)u.getNextSibling()) {
			switch (u.getTreeNodeType()) {
				case 200:
					if (fileNameExpr == null)
						fileNameExpr = rules.applyRule(u);
					else if (streamNumberExpr == null)
						streamNumberExpr = rules.applyRule(u);
					else if (recLenExpr == null)
						recLenExpr = rules.applyRule(u);
					else throw new ConverterException("expected at maximum 3 arguments "
						+ "in open statement");
					break;
			}
		}
		// Mode, access and lock come from properties of the node rather than from its children,
		// and are mapped to runtime constant names.
		modeString = getFileMode(t.getMode());
		accessString = getFileAccessMode(t.getAccess());
		lockString = getFileLockMode(t.getLock());
		if (fileNameExpr == null)
			throw new ConverterException("missing file name in open statement");
		// The file name and stream number are required; the record length is optional.
		if (streamNumberExpr == null) {
			throw new ConverterException("missing stream number in open statement");
		}
		result = new ComplexResultCodeElement();
		result.appendString(this.converterState.getCurrentTab() + "__openFile(");
		result.appendElement(fileNameExpr);
		result.appendString(", ");
		result.appendString(modeString + ", " + accessString + ", " + lockString + ", ");
		// Without a record length the literal 0 is passed, so the call always receives six
		// arguments.
		if (recLenExpr == null)
			result.appendString("0");
		else result.appendElement(recLenExpr);
		result.appendString(", ");
		result.appendElement(streamNumberExpr);
		// Each generated statement ends with a CRLF line break, like the other emitted lines.
		result.appendString(");\r\n");
		return result;
	}
	/**
	 * Mode codes 1 to 5 map to runtime constant names. Any other code, including 0, yields the
	 * string "0", which is emitted literally as the argument.
	 */
	private final static String getFileMode(int nativeMode) {
		switch (nativeMode) {
			case 1:
				return "__fileMode_Input";
			case 2:
				return "__fileMode_Output";
			case 3:
				return "__fileMode_Append";
			case 4:
				return "__fileMode_Binary";
			case 5:
				return "__fileMode_Random";
			default:
				return "0";
		}
	}
	/**
	 * Only codes 1, 3 and 4 have names; code 2 and every other value fall back to "0".
	 */
	private final static String getFileAccessMode(int nativeAccess) {
		switch (nativeAccess) {
			case 1:
				return "__fileAccessMode_Read";
			case 3:
				return "__fileAccessMode_Write";
			case 4:
				return "__fileAccessMode_ReadWrite";
			default:
				return "0";
		}
	}
	// Sperrmodi werden nicht umgesetzt
	private final static String getFileLockMode(int nativeLock) {
		return "0";
	}
	/**
	 * Exactly one expression child is accepted. A second one raises ConverterException inside the
	 * loop, and none raises it after the loop. The result is a single __closeFile(stream); line at
	 * the current indent.
	 */
	public ResultCodeElement evaluateCloseStatement(CloseStatementNode t) throws ConverterException {
		ResultCodeElement streamNumberExpr = null;
		ComplexResultCodeElement result = null;
		for (ArisVBTree u = (ArisVBTree)t.getFirstChild(); u != null;
			u = (ArisVBTree)u.getNextSibling()) {
			switch (u.getTreeNodeType()) {
				case 200:
					if (streamNumberExpr == null)
						streamNumberExpr = rules.applyRule(u);
					else throw new ConverterException("expected exactly 1 argument "
						+ "in close statement");
					break;
			}
		}
		if (streamNumberExpr == null)
			throw new ConverterException("missing stream number in open statement");
		result = new ComplexResultCodeElement();
		result.appendString(this.converterState.getCurrentTab() + "__closeFile(");
		result.appendElement(streamNumberExpr);
		result.appendString(");\r\n");
		return result;
	}
	/**
	 * The first expression child is the stream number, and every later one is a value to print,
	 * kept in source order. At least one value is required. For example, children 1, x and y give
	 * __printToFile(1, x, y);
	 */
	public ResultCodeElement evaluatePrintStatement(PrintStatementNode t) throws ConverterException {
		ResultCodeElement streamNumberExpr = null;
		Vector printArgList = new Vector();
		ComplexResultCodeElement result = null;
		for (ArisVBTree u = (ArisVBTree)t.getFirstChild(); u != null;
			u = (ArisVBTree)u.getNextSibling()) {
			switch (u.getTreeNodeType()) {
				case 200:
					if (streamNumberExpr == null)
						streamNumberExpr = rules.applyRule(u);
					else printArgList.add(rules.applyRule(u));
					break;
			}
		}
		if (streamNumberExpr == null)
			throw new ConverterException("missing stream number in print statement");
		if (printArgList.isEmpty()) throw new ConverterException("missing print arguments");
		result = new ComplexResultCodeElement();
		result.appendString(this.converterState.getCurrentTab() + "__printToFile(");
		result.appendElement(streamNumberExpr);
		// Because the stream number always comes first, a comma is written before each printed
		// value.
		for (Iterator it = printArgList.iterator(); it.hasNext();) {
			result.appendString(", ");
			result.appendElement((ResultCodeElement)it.next());
		}
		result.appendString(");\r\n");
		return result;
	}
	/**
	 * Only a to-do comment naming Input is produced; the node's children are not converted.
	 */
	public ResultCodeElement evaluateInputStatement(InputStatementNode t) throws ConverterException {
		return new ToDoCommentResultCodeElement(this.converterState,
			"Input command is not supported", "Input");
	}
	/**
	 * Produces an assignment of the form var = __lineInputFromFile(stream); Each identifier child
	 * (type 28) overwrites the previous one, so the last one wins. Only the first expression child
	 * is used, and further ones are ignored without error. The identifier is converted only after
	 * both presence checks pass.
	 */
	public ResultCodeElement evaluateLineInputStatement(LineInputStatementNode t) throws ConverterException {
		ResultCodeElement  streamNumberExpr = null;
		IdentifierNode identifierNode = null;
		ComplexResultCodeElement result = null;
		for (ArisVBTree u = (ArisVBTree)t.getFirstChild(); u != null;
			u = (ArisVBTree)u.getNextSibling()) {
			switch (u.getTreeNodeType()) {
				case 28:
					identifierNode = (IdentifierNode)u;				
					break;
				case 200:
					if (streamNumberExpr == null)
						streamNumberExpr = rules.applyRule(u);
					break;
			}
		}
		if (streamNumberExpr == null)
			throw new ConverterException("missing stream number in print statement");
		if (identifierNode == null)
			throw new ConverterException("missing print arguments");
		result = new ComplexResultCodeElement();
		result.appendElement(rules.applyRule(identifierNode));
		result.appendString(" = ");
		result.appendString("__lineInputFromFile(");
		result.appendElement(streamNumberExpr);
		result.appendString(");\r\n");
		return result;
	}
	/**
	 * Like Input, Seek yields only a to-do comment and leaves its children unconverted.
	 */
	public ResultCodeElement evaluateSeekStatement(SeekStatementNode t) {
		return new ToDoCommentResultCodeElement(this.converterState,
			"Seek command is not supported", "Seek");
	}
	/**
	 * Put is handled the same way as Seek: a to-do comment and no code.
	 */
	public ResultCodeElement evaluatePutStatement(PutStatementNode t) {
		return new ToDoCommentResultCodeElement(this.converterState,
			"Put command is not supported", "Put");
	}
}
