package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.aris.client.components.agebase.common.data.process.ADFPureNode;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.framework.gui.table.ITreeNode;

import java.util.List;

import javax.swing.Icon;

import org.dom4j.Document;

public interface INode extends ITreeNode
{

  /** The name shown for the node. */
  String getName();

  /** The icon shown for the node, open or closed; may be null. */
  Icon getIcon(boolean p_expanded);

  public ADFPureNode getPureNode();

  public List<INode> getChildList();

  public List<INode> getChildListByDirection();

  public INode getParent();

  public void setValue(IValue value);

  public IValue getValue();

  public AAGEActivityType getActivityType();

  void setDirection(Direction direction);

  Direction getDirection();

  void setDirectionForMeAndChilds(Direction direction);

  boolean hasMeOrDescendantsInput();

  boolean hasMeOrDescendantsOutput();

  Document asDocument();

  void applyDocument(Document document);

  Document getAppliedDocument();

  /** @return path of INodes from the root to this INode */
  List<INode> getPath();


  enum Direction
  {
    INPUT("message"),
    OUTPUT("output"),
    NO_DIRECTION("");

    private final String m_rootName;

    Direction(String rootName)
    {
      m_rootName = rootName;
    }

    public String getRootName()
    {
      return m_rootName;
    }
  }
}
