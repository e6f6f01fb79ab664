/*
 * DOM access used by the rules editor. Rows read structure and file attributes with getAttribute,
 * test for "Delete" and "Move" nodes with getNodeList, and find "Min" and "Max" with
 * getSingelNode. Loading has plain and crypt variants, taking either a model node and path or a
 * path, model and structure name, and reports failure through ADomException or IOException. Saving
 * has matching plain and crypt variants that return a boolean result.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.domhelper.ADomException;

import java.io.IOException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public interface IBORuleseditorDomManager {
   public void load(ABORuleseditorDomManager manager, Node model, String path, boolean test)
           throws ADomException, IOException ;

   public void loadCrypt(ABORuleseditorDomManager manager, Node model, String path,
         boolean test) throws ADomException, IOException;

   public void load(ABORuleseditorDomManager manager, String path, Node model,
                  String struc, boolean test)
           throws ADomException, IOException ;

   public void loadCrypt(ABORuleseditorDomManager manager, String path, Node model,
                  String struc, boolean test) throws ADomException, IOException;

   /*
    * save the document
    */
   public boolean save(String time);

   /*
    * save the document
    */
   public boolean saveCrypt(String time);

   /**
    * Table rows call equals on results such as NameType, so those results are expected to be
    * non-null.
    */
   public String getAttribute(Node node, String att);

   /**
    * Used by setOccurrences to find the "Min" and "Max" nodes under a tuple structure node.
    */
   public Node getSingelNode(Node node, String name);

   public Node getSingelNode(String id);

   public NodeList getNodeList(String name);

   /**
    * setDelete and setMove only check whether the returned list has length greater than zero.
    */
   public NodeList getNodeList(Node node, String name);

   public Node getChild(Node node, int num);

   public ABORuleseditorDomManager getDocument(Node node);

   public boolean contains(Node pre, Node after);

   public boolean contains(Node node);

   public NodeList getChildList(Node node);

   public void setNodeValue(Node node, String name, String value);

   public boolean hasAttribute(Node node, String id);

   public Node getNextSibling(Node node);

   public NodeList getSubTreeAsList(Node node);

   public void deleteNode(Node node);

   /**
    * check if first has after as subnode
    */
   public boolean contains(Node first, String after);

   public Node getNextSiblingOfSameName(Node node);

   public Node getPreviosSiblingOfSameName(Node node);

   public Node getPreviousSibling(Node node);

   /*
    *  insert newNode before oldNode
    */
   public void insertBefore(Node newNode, Node oldNode);

   /*
    *  insert newNode after OrigNode
    */
   public void insertAfter(Node OrigNode, Node newNode);

   public Node renameNode(Node origNode, String name);

   /**
    * Signals that the managed document has changed.
    */
   public void changed();
}
