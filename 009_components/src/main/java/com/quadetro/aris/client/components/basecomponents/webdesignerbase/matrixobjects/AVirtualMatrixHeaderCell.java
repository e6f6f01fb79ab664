package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;

import java.util.Locale;

/**
 * Placeholder header cell with no backing occurrence. Its index, size and position live in plain
 * fields, which makes layout work like for a real cell.
 */
public class AVirtualMatrixHeaderCell extends AMatrixHeaderCell
{
	/**
	 * Index, size and position all start at 0, as m_position takes the int default.
	 */
	private int m_index = 0;
	private int m_size = 0;
	private int m_position;

	public AVirtualMatrixHeaderCell(AMatrixModel model, boolean rowHeader)
	{
		super(model, rowHeader);
	}

	/**
	 * Nothing to swap, because the index is a single value independent of orientation.
	 */
	@Override
	public void swapRowColumnPosition()
	{
	}

	@Override
	public int getIndex()
	{
		return m_index;
	}

	@Override
	public void setIndex(int index)
	{
		m_index = index;
	}

	@Override
	public int getSize()
	{
		return m_size;
	}

	@Override
	public void setSize(int size)
	{
		m_size = size;
	}

	@Override
	public IMatrixObjDef getDefinition()
	{
		return null;
	}

	@Override
	public boolean isVirtual()
	{
		return true;
	}

	@Override
	public IOID getID()
	{
		return null;
	}

	/**
	 * Has no object type, so the result is -1.
	 */
	@Override
	public int getType()
	{
		return -1;
	}

	@Override
	public AStyledDocument getName(Locale inpLocale)
	{
		return null;
	}

	@Override
	public String getNiceName()
	{
		return "";
	}

	@Override
	public void setName(AStyledDocument name, Locale inpLocale)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Deleting, renaming, checking deletion state and creating a macro object throw
	 * UnsupportedOperationException. Callers should test isVirtual first, since even isDeleted
	 * throws.
	 */
	@Override
	public void delete()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isDeleted()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public INodeId getNodeID()
	{
		return null;
	}

	/**
	 * Compares index and size only; position is ignored.
	 */
	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		final AVirtualMatrixHeaderCell that = (AVirtualMatrixHeaderCell) o;

		return m_index == that.m_index && m_size == that.m_size;
	}

	/**
	 * Combines index and size. For example, index 2 and size 30 give 29*2+30 = 88.
	 */
	@Override
	public int hashCode()
	{
		int result = m_index;
		result = 29 * result + m_size;
		return result;
	}

	@Override
	public IOcc createMacroObject()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	protected AHasUnion getOcc()
	{
		return null;
	}

	@Override
	public int getPosition() {
		return m_position;
	}

	@Override
	public void setPosition(int position) {
		m_position = position;
	}
}
