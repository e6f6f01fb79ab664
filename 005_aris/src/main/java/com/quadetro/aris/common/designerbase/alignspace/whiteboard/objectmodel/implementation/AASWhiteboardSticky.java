/*
 * Holds one sticky's type, name, owner and creator texts, description, comments, and input and
 * output items. The three lists start empty in the constructor and grow through the add methods,
 * while the text fields stay null until their setters run. Equality and hashing compare content
 * field by field, so two separately built stickies with the same texts and lists count as the
 * same.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardComment;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;

import java.util.ArrayList;
import java.util.List;

public class AASWhiteboardSticky implements IASWhiteboardSticky
{
	private AASWhiteboardObjectType m_type;
	private String m_name;
	private String m_businessOwner;
	private String m_creator;
	private String m_description;
	private List<IASWhiteBoardComment> m_comments;
	private List<IASWhiteBoardInputOutput> m_inputs;
	private List<IASWhiteBoardInputOutput> m_outputs;

	/**
	 * Position index kept for callers; like the business owner, it is left out of equals and
	 * hashCode.
	 */
	private int m_index;

	public AASWhiteboardSticky(AASWhiteboardObjectType type)
	{
		this.m_type = type;
		m_comments = new ArrayList<IASWhiteBoardComment>();
		m_inputs = new ArrayList<IASWhiteBoardInputOutput>();
		m_outputs = new ArrayList<IASWhiteBoardInputOutput>();
	}

	@Override
	public AASWhiteboardObjectType getType()
	{
		return m_type;
	}

	public void setType(AASWhiteboardObjectType type)
	{
		this.m_type = type;
	}

	@Override
	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		this.m_name = name;
	}

	@Override
	public String getBusinessOwner()
	{
		return m_businessOwner;
	}

	public void setBusinessOwner(String businessOwner)
	{
		this.m_businessOwner = businessOwner;
	}

	@Override
	public String getCreator()
	{
		return m_creator;
	}

	public void setCreator(String creator)
	{
		this.m_creator = creator;
	}

	@Override
	public String getDescription()
	{
		return m_description;
	}

	public void setDescription(String description)
	{
		this.m_description = description;
	}

	@Override
	public List<IASWhiteBoardComment> getComments()
	{
		// Returns the live list, so comments added later through addComment appear in it, and
		// callers can alter it directly.
		return m_comments;
	}

	public void addComment(IASWhiteBoardComment comment)
	{
		m_comments.add(comment);
	}

	@Override
	public List<IASWhiteBoardInputOutput> getInputs()
	{
		return m_inputs;
	}

	public void addInput(IASWhiteBoardInputOutput input)
	{
		m_inputs.add(input);
	}

	@Override
	public List<IASWhiteBoardInputOutput> getOutputs()
	{
		return m_outputs;
	}

	public void addOutput(IASWhiteBoardInputOutput output)
	{
		m_outputs.add(output);
	}

	public int getIndex()
	{
		return m_index;
	}

	public void setIndex(int m_index)
	{
		this.m_index = m_index;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof AASWhiteboardSticky))
			return false;

		AASWhiteboardSticky that = (AASWhiteboardSticky) o;

		// Comment lists compare through each comment's own equals, which for AASWhiteBoardComment
		// includes its replies; input and output lists compare item by item in order.
		if (m_comments != null ? !m_comments.equals(that.m_comments) : that.m_comments != null)
			return false;
		if (m_creator != null ? !m_creator.equals(that.m_creator) : that.m_creator != null)
			return false;
		if (m_description != null ? !m_description.equals(that.m_description) : that.m_description != null)
			return false;
		if (m_inputs != null ? !m_inputs.equals(that.m_inputs) : that.m_inputs != null)
			return false;
		if (m_name != null ? !m_name.equals(that.m_name) : that.m_name != null)
			return false;
		if (m_outputs != null ? !m_outputs.equals(that.m_outputs) : that.m_outputs != null)
			return false;
		// Type is compared by reference, which is exact for enum constants and also treats two
		// null types as equal.
		if (m_type != that.m_type)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same seven fields that equals compares, so equal stickies hash alike; with a
		// null type and null texts and empty lists, the result stays 0 through the description,
		// then becomes 1, 32 and finally 31 * 32 + 1 = 993.
		int result = (m_type != null ? m_type.hashCode() : 0);
		result = 31 * result + (m_name != null ? m_name.hashCode() : 0);
		result = 31 * result + (m_creator != null ? m_creator.hashCode() : 0);
		result = 31 * result + (m_description != null ? m_description.hashCode() : 0);
		result = 31 * result + (m_comments != null ? m_comments.hashCode() : 0);
		result = 31 * result + (m_inputs != null ? m_inputs.hashCode() : 0);
		result = 31 * result + (m_outputs != null ? m_outputs.hashCode() : 0);
		return result;
	}
}
