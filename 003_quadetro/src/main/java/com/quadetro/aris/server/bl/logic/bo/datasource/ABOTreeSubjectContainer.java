/*
 * Tree node holding one ITreeSubject and an ordered, growable list of child nodes.
 * ABOQueryStructure builds its root with a null subject.
 */
package com.quadetro.aris.server.bl.logic.bo.datasource;

import com.quadetro.aris.server.ul.bo.ITreeSubject;

import java.util.ArrayList;

public class ABOTreeSubjectContainer {

    private ITreeSubject m_Subject;
    private ArrayList m_Childs;

    public ABOTreeSubjectContainer(ITreeSubject subject) {
        m_Subject = subject;
        m_Childs = new ArrayList();
    }

    public void addChild(ABOTreeSubjectContainer child) {
        m_Childs.add(child);
    }

    /**
     * Returns the node's own list rather than a copy, so changes made through it change this node.
     */
    public ArrayList getChilds() {
        return m_Childs;
    }

    public ITreeSubject getSubject() {
        return m_Subject;
    }

}
