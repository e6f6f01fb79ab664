package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.externalidentityservice.AttrDelimiter;
import com.quadetro.aris.cscommon.externalidentityservice.AttrMappingValue;
import com.quadetro.aris.cscommon.externalidentityservice.IAttrMappingValue;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMappingImpl;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.log.IFrameworkLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Table which holds an attribute mapping.
 *
 *
 */
public class AAttributeMappingTable
		extends AInputTable
		implements IAttrTypeTblNum
{
	/** Delimitater to mark the begin of an attribute type */
	private static final String LEFT_DEL = "<";
	/** Delimitater to mark the end of an attribute type */
	private static final String RIGHT_DEL = ">";
	private final INodeId m_selNode;
	private final IActionInput m_input;

	/**
	 * Creates a new attribute mapping table for the given input and context
	 * node
	 *
	 * @param input
	 *            the concret input action
	 * @param selNode
	 *            the context node
	 */
	private AAttributeMappingTable(IActionInput input, INodeId selNode)
	{
		super("ID.ATTRIBUTE_MAPPING.TABLE");
		m_input = input;
		m_selNode = selNode;
	}

	/**
	 * Creates a new attribute mapping table with the given values and
	 * headers.
	 *
	 * @param input
	 *            the concret input action
	 * @param selNode
	 *            the context node
	 * @param initVals
	 *            initial values
	 * @param columnHeaders
	 *            the columnd headers
	 * @return the new table
	 */
	public static AAttributeMappingTable createTable(IActionInput input, INodeId selNode, ITableValue[][] initVals,
			IColumnHeader[] columnHeaders)
	{

		ADefaultTableDefHandler tableDefHandler = new ADefaultTableDefHandler(initVals, columnHeaders);

		// The constructor is private, so every table comes from here with its definition handler
		// already registered.
		AAttributeMappingTable table = new AAttributeMappingTable(input, selNode);
		table.registerHandler(tableDefHandler);
		return table;
	}

	/**
	 * Sets the given {@link IAttributeMapping} to the table.
	 *
	 * @param attrTypeIds
	 *            the attr type ids
	 * @param attrMapping
	 *            the attribute mapping to be inserted
	 */
	public void setAttrMappingToTable(int[] attrTypeIds, IAttributeMapping attrMapping)
	{
		ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler) getTableDefHandler();

		// Old rows are dropped first, so each call shows only the given attribute types.
		tableDefHandler.clear();
		try
		{
			// The finally block resets the wait cursor even if reading the method, building rows
			// or sorting throws.
			AGuiHelper.setWaitCursor(m_input.getParentFrame(), true);
			IAttributeMethod currentMethod = getMethod();

			Map<AttrTypeTbl, String> attrTypes = new HashMap<AttrTypeTbl, String>();

			for (int attrId : attrTypeIds)
			{
				try
				{
					AttrTypeTbl type = currentMethod.getAttrTypeTblEntry(attrId);
					StringBuffer mapping = new StringBuffer();

					// Delimiters are written as plain text and attribute names inside '<' and '>',
					// the form createMappingFromUserInput reads back.
					Collection<IAttrMappingValue> attr = attrMapping.getAttributeMapping(type.a_APIName);
					for (IAttrMappingValue value : attr)
					{
						if (value instanceof AttrDelimiter)
						{
							mapping.append(value.getValue());
						}
						else
						{
							mapping.append(LEFT_DEL).append(value.getValue()).append(RIGHT_DEL);
						}
					}
					attrTypes.put(type, mapping.toString());
				}
				catch (AMethodException e)
				{
					// A type id the method cannot resolve is only logged, and the remaining ids
					// are still shown.
					IFrameworkLogger.Logger.severe(e, e.getMessage());
				}
			}

			ITableValue[] row = new ITableValue[2];
			// HashMap order is arbitrary, so the rows get their order from the sort below.
			for (Map.Entry<AttrTypeTbl, String> entry : attrTypes.entrySet())
			{
				// Column 0 carries the AttrTypeTbl as hidden object, and getAttrMappingFromTable
				// casts it back from there.
				row[0] = new AStringWithHiddenObjectValue(entry.getKey().AttrTypeName, entry.getKey());
				row[1] = new AStringValue(entry.getValue());

				tableDefHandler.addRow(row);
			}

			updateData();

			int sortColumn = getSortColumn();
			// A negative sort column means none is set yet, so fall back to the type name column.
			if (0 > sortColumn)
			{
				sortColumn = 0;
			}

			sort(sortColumn, m_sortOrder);
			getTable().repaint();
		}
		finally
		{
			AGuiHelper.setWaitCursor(m_input.getParentFrame(), false);
		}

	}

	/**
	 * Creates a new {@link IAttributeMapping} from the normalized table.
	 *
	 * @return the attribute mapping read from the table
	 */
	public IAttributeMapping getAttrMappingFromTable()
	{
		IAttributeMapping ret = new IAttributeMappingImpl();

		try
		{
			AGuiHelper.setWaitCursor(m_input.getParentFrame(), true);

			// A table without rows yields an empty mapping.
			int rows = getRowCount();
			for (int i = 0; i < rows; i++)
			{
				// Column 1 holds the mapping text. Empty cells and text that parses to no values
				// add no entry.
				String userInput = (String) getValueAt(i, 1).getValue();
				if (0 < userInput.length())
				{
					AttrTypeTbl attrType = (AttrTypeTbl) getValueAt(i, 0).getValue();
					Collection<IAttrMappingValue> mapping = createMappingFromUserInput(userInput);
					if (0 != mapping.size())
					{
						ret.addAttributeMapping(attrType.a_APIName, mapping);
					}
				}
			}
		}
		finally
		{
			AGuiHelper.setWaitCursor(m_input.getParentFrame(), false);
		}
		return ret;
	}

	/**
	 * Creates a mapping from user input
	 *
	 * @param userInput
	 *            the user input as a String.
	 * @return the string mapped in a structured value structure. <br/>
	 *         <table>
	 *         <tr>
	 *         <td>input:</td>
	 *         <td>"Text1&lt;atn1&gt;Text2&lt;atn2&gt;Text3"</td>
	 *         <td>&nbsp;&nbsp;</td>
	 *         <td>output:</td>
	 *         <td>Text1 [AttrDelimiter], atn1 [AttrMappingValue], Text2 [
	 *         AttrDelimiter], atn2 [AttrMappingValue], Text3 [AttrDelimiter]
	 *         </td>
	 *         </tr>
	 *         <tr>
	 *         <td>input:</td>
	 *         <td>"&lt;atn1&gt;Text1&lt;atn2&gt;Text2"</td>
	 *         <td>&nbsp;&nbsp;</td>
	 *         <td>output:</td>
	 *         <td>atn1 [AttrMappingValue], Text1 [AttrDelimiter], atn2 [
	 *         AttrMappingValue], Text2 [AttrDelimiter]</td>
	 *         </tr>
	 *         <tr>
	 *         <td>input:</td>
	 *         <td>" Text0 &lt;atn1&gt; Text1, &lt;atn2&gt; :Text2; &lt;atn3&gt;
	 *         oops "</td>
	 *         <td>&nbsp;&nbsp;</td>
	 *         <td>output:</td>
	 *         <td>Text0 [AttrDelimiter], atn1 [AttrMappingValue], Text1 [
	 *         AttrDelimiter], atn2 [AttrMappingValue], :Text2; [AttrDelimiter],
	 *         atn3 [AttrMappingValue] oops [AttrDelimiter]</td>
	 *         </tr>
	 *         </table>
	 *
	 */
	private static Collection<IAttrMappingValue> createMappingFromUserInput(String userInput)
	{
		Collection<IAttrMappingValue> mapping = new ArrayList<IAttrMappingValue>();
		String toProcess = userInput;
		// Only a '<' after position 0 splits off leading text. Without any '<' the whole input
		// becomes one AttrMappingValue.
		int firstLeft = userInput.indexOf(LEFT_DEL, 0);

		// check if the user input starts with text, if so, cut that off and save it
		// as one item
		if (0 < firstLeft)
		{
			mapping.add(new AttrDelimiter(userInput.substring(0, firstLeft)));
			toProcess = userInput.substring(firstLeft, userInput.length());
		}

		// For example, "<atn1>Text2<atn2>" splits into "", "atn1>Text2" and "atn2>", and the empty
		// first piece is skipped below.
		String[] items = toProcess.split(LEFT_DEL);

		for (String item : items)
		{
			// Only the first two pieces count. Text after a second '>' is lost, "atn2>" yields no
			// delimiter because split drops trailing empty strings, and "<>x" loses x along with
			// the empty name.
			String[] subItems = item.split(RIGHT_DEL);
			// skip empty items, e.g. the one in front of a leading delimiter
			if (0 < subItems[0].length())
			{
				mapping.add(new AttrMappingValue(subItems[0]));
				if (1 < subItems.length)
				{
					mapping.add(new AttrDelimiter(subItems[1]));
				}
			}
		}

		return mapping;
	}

	protected IMethod getMethod()
	{
		return ((IArisLoginInfo) m_selNode.getDatabaseContext().getLoginInfo()).getCurrentMethod();
	}

	public static void main(String[] args)
	{
		// Prints 5, 4 and 7. Spaces around the text are kept, not trimmed.
		Collection<IAttrMappingValue> s1 = AAttributeMappingTable.createMappingFromUserInput("Text1<atn1>Text2<atn2>Text3");
		System.out.println(s1.size());
		Collection<IAttrMappingValue> s2 = AAttributeMappingTable.createMappingFromUserInput("<atn1>Text1<atn2>Text2");
		System.out.println(s2.size());
		Collection<IAttrMappingValue> s3 = AAttributeMappingTable
				.createMappingFromUserInput(" Text0 <atn1> Text1, <atn2> :Text2; <atn3> oops ");
		System.out.println(s3.size());
	}
}
