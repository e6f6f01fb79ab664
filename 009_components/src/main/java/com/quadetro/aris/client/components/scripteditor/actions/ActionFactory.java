/*
 * Maps numeric editor operation ids to handler objects and turns a requested operation into a GUI
 * action for the script editor. getAction builds one static HashMap on first use, or again
 * whenever the container's command controller asks for it, by calling init. init registers one
 * handler per id from 0 to 161, mostly anonymous AScriptEditAction subclasses. Each handler's
 * invoke reads the selected panel from the IScriptActionHandler it receives at call time and,
 * where both kinds are handled, branches between a text-based AScriptCanvas and a report designer
 * canvas. The map is shared by every caller, so a rebuild replaces the handlers for all of them at
 * once.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.scripteditor.gui.AGUIUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.ACompleteWord;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AFindDeclarationAction;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AFindUsageAction;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AShowObjectInformationAction;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.print.ADocumentPrinter;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.ASearchAndReplace;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.util.AEditorClipboard;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.util.Log;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCopyAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCopyGroupAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCutAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCutGroupAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDeleteAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerPasteAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ASetAsTemplateAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

import java.awt.Container;
import java.util.HashMap;

/**
 * Holds only static members, so callers use getAction directly without an instance, and all cached
 * state lives in the single static map below.
 */
public class ActionFactory {

    /**
     * Keyed by operation id and null until the first getAction call. Each value was constructed
     * with the handler passed to init when the map was last built, and a rebuild discards every
     * previous value together.
     */
    private static HashMap<Integer, AScriptEditAction> m_actionMap;

    /**
     * Returns a new action from operation.createAction on each call, backed by the cached handler
     * for operation.getId(), or null when no handler is registered. Example: an operation whose id
     * is 112 finds the AFindAction entry and yields an action built with the handler's interface
     * locale. An id of 500 finds nothing, so the method returns null and the caller has to cope
     * with that.
     */
    public static ABaseAction getAction(AOperation operation, IScriptActionHandler scriptActionHandler, boolean showDebugOptions) {
        // The map is built lazily on the first call and rebuilt whenever the command controller
        // reports that it must be. The new, empty map has to be assigned before init runs, because
        // init writes straight into m_actionMap and never creates it.
        if (m_actionMap == null || scriptActionHandler.getIContainer().getCommandController().mustReinitializeScriptEditActionMap()) {
            m_actionMap = new HashMap<Integer, AScriptEditAction>();
            init(scriptActionHandler, showDebugOptions);
        }

        // The map value type AScriptEditAction is usable as an IBaseOperationHandler, which is why
        // it can be read through that interface here and passed to createAction.
        IBaseOperationHandler baseOperationHandler = m_actionMap.get(operation.getId());

        if (baseOperationHandler != null) {
            // The locale and the debug flag are applied per created action here, so callers with
            // different flags still share the same cached handler objects.
            return operation.createAction(baseOperationHandler , scriptActionHandler.getInterfaceLocale(), showDebugOptions);
        }
        return null;
    }

    /**
     * Registers exactly one entry for each id from 0 to 161, pairing key n with
     * AOperationPool.getOperation(n). No id is put twice, so no entry replaces another; a new
     * entry must use an unused id, or it silently overwrites the existing handler. m_actionMap
     * must already hold a map, as getAction ensures; called on a null map, the first put throws
     * NullPointerException.
     */
    public static void init(final IScriptActionHandler scriptActionHandler, boolean showDebugActions) {

        // Inside every invoke below, the method parameter shadows init's scriptActionHandler, so
        // the handler that is used is the one supplied at call time, not the one captured when the
        // map was built.
        m_actionMap.put( 0, new AScriptEditAction( AOperationPool.getOperation( 0 ), scriptActionHandler) {
            @Override
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Nothing happens when no panel is selected. A script canvas cuts from its text
                // area through the editor clipboard, and any other panel is handled as a report
                // designer through its action handler.
                final IReportCanvas selectedScriptPanel = scriptActionHandler.getSelectedScriptPanel();
                if (selectedScriptPanel != null) {
                    if (selectedScriptPanel instanceof AScriptCanvas) {
                        AEditorClipboard.cut(scriptActionHandler.getSelectedScriptPanel().getTextArea());
                    } else {
                        AScriptActionHandler actionHandler = selectedScriptPanel.getActionHandler();
                        // When the designer reports an active structure element, the whole group
                        // is cut with AReportDesignerCutGroupAction. Otherwise the plain
                        // AReportDesignerCutAction runs.
                        AGroup group = actionHandler.getReportDesignerActionHandler().getActiveStructureElement();
                        if (group != null) {
                            new AReportDesignerCutGroupAction(actionHandler, group).execute();
                        } else {
                            new AReportDesignerCutAction(selectedScriptPanel.getActionHandler()).execute();
                        }
                    }
                }
            }
        } );

        // Id 1 makes the same three-way choice as id 0, with copy in place of cut: text-area copy
        // for a script canvas, group copy when the designer has an active structure element, and
        // plain designer copy otherwise.
        m_actionMap.put(1, new AScriptEditAction(AOperationPool.getOperation(1), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                final IReportCanvas selectedScriptPanel = scriptActionHandler.getSelectedScriptPanel();
                if (selectedScriptPanel != null) {
                    if (selectedScriptPanel instanceof AScriptCanvas) {
                        AEditorClipboard.copy(scriptActionHandler.getSelectedScriptPanel().getTextArea());
                    } else {
                        AScriptActionHandler actionHandler = selectedScriptPanel.getActionHandler();
                        // The active structure element decides between copying a group and a plain
                        // copy. Both actions are created fresh and executed at once, so no state
                        // is kept between invocations.
                        AGroup group = actionHandler.getReportDesignerActionHandler().getActiveStructureElement();
                        if (group != null) {
                            new AReportDesignerCopyGroupAction(actionHandler, group).execute();
                        } else {
                            new AReportDesignerCopyAction(actionHandler).execute();
                        }
                    }
                }
            }
        });

        m_actionMap.put(
                2,
                new AScriptEditAction(
                        AOperationPool.getOperation(2),
                        scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // Id 2 ignores a null selection. A script canvas deletes in its text area,
                        // and every other panel gets a new AReportDesignerDeleteAction, built from
                        // its own action handler and executed immediately.
                        IReportCanvas textPanel = scriptActionHandler.getSelectedScriptPanel();
                        if (textPanel != null)
                        {
                            if (textPanel instanceof AScriptCanvas) {
                                scriptActionHandler.getSelectedScriptPanel().getTextArea().delete();
                            } else {
                                AReportDesignerDeleteAction action = new AReportDesignerDeleteAction(textPanel.getActionHandler());
                                action.execute();
                            }
                        }
                    }
                });

        m_actionMap.put(
                3,
                new AScriptEditAction(
                        AOperationPool.getOperation(3),
                        scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        IReportCanvas textPanel = scriptActionHandler.getSelectedScriptPanel();

                        if (textPanel != null)
                        {
                            if (textPanel instanceof AScriptCanvas) {
                                // For a script canvas the paste is skipped unless the editor
                                // clipboard reports that it can paste. The designer branch below
                                // runs its paste action without such a check.
                                if (AEditorClipboard.canPaste()) {
                                    AEditorClipboard.paste(scriptActionHandler.getSelectedScriptPanel().getTextArea(), false);
                                }
                            } else {
                                AReportDesignerPasteAction action = new AReportDesignerPasteAction(textPanel.getActionHandler());
                                action.execute();
                            }
                        }
                    }

                    public AGuiActionState getState(IClientEvent event) {
                        AGuiActionState baseState = super.getState(event);
                        if (baseState == AGuiActionState.ACTIVE) {
                            return AGuiActionState.ACTIVE;
                        }
                        return baseState;
                    }

                });

        m_actionMap.put(
                10,
                new AScriptEditAction(AOperationPool.getOperation(10), scriptActionHandler)
                {
                    // Id 10 goes through the independent commands and does not read the selected
                    // panel, so it needs no open script.
                    public void invoke(IScriptActionHandler actionHandler)
                    {
                        actionHandler.getIndependentCommands().newScript();
                    }
                });

        m_actionMap.put(
                11,
                new AScriptEditAction(AOperationPool.getOperation(11), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler actionHandler)
                    {
                        // Id 11 opens the file dialog with the fixed argument values shown and
                        // also reads no panel.
                        AGUIUtilities.showVFSFileDialog(actionHandler, null, 0, true);
                    }
                });

        m_actionMap.put(12,
                new AScriptEditAction(AOperationPool.getOperation(12), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler actionHandler)
                    {
                        // Id 12 guards against a null panel and reloads either canvas type through
                        // the IReportCanvas interface.
                        IReportCanvas reportCanvas = actionHandler.getSelectedScriptPanel();
                        if (reportCanvas != null)
                        {
                            reportCanvas.reload();
                        }
                    }
                });

        m_actionMap.put(15, new AScriptEditAction(AOperationPool.getOperation(15), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 15 does nothing unless the handler reports itself active and a panel is
                // selected.
                if (scriptActionHandler.isActive()) {
                    IReportCanvas textPanel = scriptActionHandler.getSelectedScriptPanel();
                    if (textPanel != null) {
                        try {
                            // Any panel that is not an AScriptCanvas is cast to
                            // AReportDesignerCanvas. Only those two canvas types may be selected
                            // here, because another IReportCanvas implementation would throw
                            // ClassCastException before anything is saved.
                            if (textPanel instanceof AScriptCanvas) {
                                AScriptCanvas scriptCanvas = (AScriptCanvas) textPanel;
                                // The wait cursor is set on the canvas itself before save starts,
                                // so it is shown for the whole duration of the save.
                                AGuiHelper.setWaitCursor(scriptCanvas, true);
                                scriptCanvas.save();
                            } else {
                                AReportDesignerCanvas designerCanvas = (AReportDesignerCanvas) textPanel;
                                AGuiHelper.setWaitCursor(designerCanvas, true);
                                designerCanvas.save();
                            }
                        } finally {
                            // The finally block runs even when save throws, so a wait cursor set
                            // before a failing save is switched off again. The cast requires every
                            // selectable panel to be an AWT Container.
                            AGuiHelper.setWaitCursor((Container) textPanel, false);
                        }
                    }
                }
            }
        });

        m_actionMap.put(19, new AScriptEditAction(AOperationPool.getOperation(19), scriptActionHandler) {

            public void invoke(IScriptActionHandler actionHandler) {
                // Id 19 applies only to an active handler and a script canvas, and leaves a
                // designer canvas untouched. The printer receives the canvas buffer rather than
                // its text area.
                if (actionHandler.isActive()) {
                    IReportCanvas reportCanvas = actionHandler.getSelectedScriptPanel();
                    if (reportCanvas != null && reportCanvas instanceof AScriptCanvas) {
                        ADocumentPrinter.print(actionHandler, ((AScriptCanvas) reportCanvas).getBuffer(), false);
                    }
                }
            }
        });

        m_actionMap.put(21, new AScriptEditAction(AOperationPool.getOperation(21), scriptActionHandler) {
            public void invoke(IScriptActionHandler actionHandler) {
                // Id 21 requires an active handler and a selected panel. A script canvas undoes
                // through its buffer, which is given the text area, while any other panel is cast
                // to AReportDesignerCanvas and uses its undo manager, under the same cast rule as
                // id 15.
                if (actionHandler.isActive()) {
                    IReportCanvas reportCanvas = actionHandler.getSelectedScriptPanel();
                    if (reportCanvas != null) {
                        if (reportCanvas instanceof AScriptCanvas) {
                            ((AScriptCanvas) reportCanvas).getBuffer().undo(actionHandler.getSelectedScriptPanel().getTextArea());
                        } else {
                            ((AReportDesignerCanvas) reportCanvas).getReportActionManager().getUndoManager().undoAction();
                        }
                    }
                }
            }
        });

        m_actionMap.put(22, new AScriptEditAction(AOperationPool.getOperation(22), scriptActionHandler) {
            public void invoke(IScriptActionHandler actionHandler) {
                // Id 22 mirrors id 21 with redo in place of undo, including the active check, the
                // null check and the designer cast.
                if (actionHandler.isActive()) {
                    IReportCanvas reportCanvas = actionHandler.getSelectedScriptPanel();
                    if (reportCanvas != null) {
                        if (reportCanvas instanceof AScriptCanvas) {
                            ((AScriptCanvas) reportCanvas).getBuffer().redo(actionHandler.getSelectedScriptPanel().getTextArea());
                        } else {
                            ((AReportDesignerCanvas) reportCanvas).getReportActionManager().getUndoManager().redoAction();
                        }
                    }
                }
            }
        });

        // Ids 112 and 139 use named AScriptEditAction subclasses instead of anonymous ones; they
        // receive the same operation and handler arguments as every other entry.
        m_actionMap.put(112, new AFindAction(AOperationPool.getOperation(112), scriptActionHandler));

        m_actionMap.put(139, new APropertiesAction(AOperationPool.getOperation(139), scriptActionHandler));


        m_actionMap.put(
                4,
                new AScriptEditAction(AOperationPool.getOperation(4), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // The plain form adds a marker at the caret. Like the other entries that
                        // call getTextArea directly on the selected panel, it needs a selected
                        // panel and throws NullPointerException without one.
                        scriptActionHandler.getSelectedScriptPanel().getTextArea().addMarker();
                    }

                    @Override
                    public void invoke(IScriptActionHandler scriptActionHandler, Object[] parameters)
                    {
                        // The parameterised form marks a given line without moving the user's
                        // caret: it saves the caret, jumps to the start of line parameters[0],
                        // adds the marker there, then restores the caret. Example: with the caret
                        // at offset 120 and parameters {7}, the caret moves to
                        // getLineStartOffset(7), the marker is added, and the caret returns to
                        // 120.
                        int caretPos = scriptActionHandler.getSelectedScriptPanel().getTextArea().getCaretPosition();
                        // parameters must hold at least one element and that element must be an
                        // Integer; an empty array throws ArrayIndexOutOfBoundsException and
                        // another type throws ClassCastException.
                        int lineNumbere = ((Integer) parameters[0]).intValue();
                        int startLineOffset = scriptActionHandler.getSelectedScriptPanel().getTextArea().getLineStartOffset(lineNumbere);
                        scriptActionHandler.getSelectedScriptPanel().getTextArea().setCaretPosition(startLineOffset);
                        // addMarker works at the caret, which is why the caret is moved to the
                        // line start first instead of passing the line to the marker call.
                        scriptActionHandler.getSelectedScriptPanel().getTextArea().addMarker();

                        // Restoring the saved offset keeps the edit position unchanged; leaving
                        // this out would strand the caret at the start of the marked line.
                        scriptActionHandler.getSelectedScriptPanel().getTextArea().setCaretPosition(caretPos);
                    }
                });


        m_actionMap.put(
                5,
                new AScriptEditAction(AOperationPool.getOperation(5), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // Only a script canvas has the input handler used here, so other panels
                        // ignore id 5.
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            AScriptCanvas scriptTextPanel = (AScriptCanvas) scriptActionHandler.getSelectedScriptPanel();

                            // The next typed character is read with a status prompt looked up by
                            // property key, and the command text, including its __char__ token, is
                            // handed on to readNextChar unchanged.
                            scriptTextPanel.getInputHandler().readNextChar(
                                    AGUIProperties.getProperty("view.status.goto-marker"),
                                    "view.getTextArea().goToMarker(__char__,false);");
                        }
                    }
                });

        m_actionMap.put(6,
                new AScriptEditAction(AOperationPool.getOperation(6), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // Ids 6 and 7 step to the next or previous marker with the same false
                        // argument, and both call getTextArea without a type check on the panel.
                        scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextMarker(false);
                    }
                });

        m_actionMap.put(7, new AScriptEditAction(AOperationPool.getOperation(7), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevMarker(false);
            }
        });

        m_actionMap.put(9, new AScriptEditAction(AOperationPool.getOperation(9), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 9 and 8 act only on script canvases: 9 removes every marker in the text
                // area, 8 removes the marker on one line.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    AScriptCanvas scriptTextPanel = (AScriptCanvas) scriptActionHandler.getSelectedScriptPanel();
                    scriptTextPanel.getTextArea().removeAllMarkers();
                }
            }
        });

        m_actionMap.put(8, new AScriptEditAction(AOperationPool.getOperation(8), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    AScriptCanvas scriptTextPanel = (AScriptCanvas) scriptActionHandler.getSelectedScriptPanel();
                    // The line number comes from getCaretLine on the same selected panel, so id 8
                    // removes the marker on the line where the caret currently sits.
                    scriptTextPanel.getTextArea().removeMarker(scriptActionHandler.getSelectedScriptPanel().getTextArea().getCaretLine());
                }
            }
        });

        m_actionMap.put(13, new AScriptEditAction(AOperationPool.getOperation(13), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 13, 14 and 18 act through the independent commands on the selected panel or
                // on all open panels, and do not touch a text area themselves.
                scriptActionHandler.getIndependentCommands().closeSelected();
            }
        });

        m_actionMap.put(14, new AScriptEditAction(AOperationPool.getOperation(14), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getIndependentCommands().closeAll();
            }
        });

        m_actionMap.put(
                16,
                new AScriptEditAction(AOperationPool.getOperation(16), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // For a script canvas, id 16 calls saveAsFile with false.
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            AScriptCanvas scriptTextPanel = (AScriptCanvas) scriptActionHandler.getSelectedScriptPanel();
                            scriptTextPanel.saveAsFile(false);
                        } else {
                            // The designer branch casts the handler to AScriptActionHandler, so
                            // the call-time handler must be of that class for this branch to work.
                            ASetAsTemplateAction action = new ASetAsTemplateAction((AScriptActionHandler) scriptActionHandler);
                            action.execute();
                        }
                    }
                });

        m_actionMap.put(
                17,
                new AScriptEditAction(AOperationPool.getOperation(17), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // Id 17 passes true to the same saveAsFile call as id 16 but has no
                        // designer branch, so it does nothing for other panels.
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            AScriptCanvas scriptTextPanel = (AScriptCanvas) scriptActionHandler.getSelectedScriptPanel();
                            scriptTextPanel.saveAsFile(true);
                        }
                    }
                });

        m_actionMap.put(18, new AScriptEditAction(AOperationPool.getOperation(18), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getIndependentCommands().saveAll();
            }
        });

        m_actionMap.put(20, new AScriptEditAction(AOperationPool.getOperation(20), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 20 runs page setup on the designer component looked up from the handler's
                // container, independent of which canvas is selected.
                ADesignerComponent actionManager = ADesignerComponent.getDesignerComponent(scriptActionHandler.getIContainer());
                actionManager.pageSetup();
            }
        });

        m_actionMap.put(23, new AScriptEditAction(AOperationPool.getOperation(23), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 23, 24, 25 and 28 to 30 change the selection by calling the matching
                // text-area select method directly.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().selectAll();
            }
        });


        m_actionMap.put(24, new AScriptEditAction(AOperationPool.getOperation(24), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().selectBlock();
            }
        });

        m_actionMap.put(25, new AScriptEditAction(AOperationPool.getOperation(25), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().selectFold();

            }
        });

        // Id 26 passes true to smartHome and id 27 passes true to smartEnd; ids 58 and 59 call the
        // same two methods with false.
        m_actionMap.put(26, new AScriptEditAction(AOperationPool.getOperation(26), scriptActionHandler){
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().smartHome(true);
            }
        });

        m_actionMap.put(27, new AScriptEditAction(AOperationPool.getOperation(27), scriptActionHandler){
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().smartEnd(true);
            }
        });

        m_actionMap.put(28, new AScriptEditAction(AOperationPool.getOperation(28), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().selectLine();
            }
        });

        m_actionMap.put(29, new AScriptEditAction(AOperationPool.getOperation(29), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().selectParagraph();
            }
        });

        m_actionMap.put(30, new AScriptEditAction(AOperationPool.getOperation(30), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().selectWord();

            }
        });

        // Ids 31 to 46 pass true to the caret movement methods. Ids 56 to 61, 63 to 66, 70 to 73
        // and 76, 77, 80 and 81 call the same methods with false; for example 39 and 71 both call
        // goToNextLine and differ only in that flag, so a change to one side usually belongs on
        // its partner too.
        m_actionMap.put(32, new AScriptEditAction(AOperationPool.getOperation(32), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToBufferEnd(true);
            }
        });

        // Id 31 is registered after id 32; the order of put calls has no effect because lookups go
        // by key.
        m_actionMap.put(31, new AScriptEditAction(AOperationPool.getOperation(31), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToBufferStart(true);
            }
        });

        m_actionMap.put(33, new AScriptEditAction(AOperationPool.getOperation(33), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToStartOfLine(true);
            }
        });

        m_actionMap.put(34, new AScriptEditAction(AOperationPool.getOperation(34), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToEndOfLine(true);
            }
        });


        // Ids 36 and 35 call goToNextBracket and goToPrevBracket with true; ids 64 and 63 are
        // their false partners.
        m_actionMap.put(36, new AScriptEditAction(AOperationPool.getOperation(36), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextBracket(true);
            }
        });

        m_actionMap.put(35, new AScriptEditAction(AOperationPool.getOperation(35), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevBracket(true);
            }
        });

        // Ids 37 and 38 move one character forward or back with true; 66 and 65 are the false
        // forms.
        m_actionMap.put(37, new AScriptEditAction(AOperationPool.getOperation(37), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextCharacter(true);
            }
        });

        m_actionMap.put(38, new AScriptEditAction(AOperationPool.getOperation(38), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevCharacter(true);
            }
        });

        // Ids 39 and 40 move one line with true; 71 and 70 are the false forms.
        m_actionMap.put(39, new AScriptEditAction(AOperationPool.getOperation(39), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextLine(true);
            }
        });

        m_actionMap.put(40, new AScriptEditAction(AOperationPool.getOperation(40), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevLine(true);
            }
        });


        m_actionMap.put(41, new AScriptEditAction(AOperationPool.getOperation(41), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // goToNextWord and goToPrevWord take two flags: the first follows the true and
                // false split described above, while the second separates 41 from 42, 43 from 44,
                // 76 from 77 and 80 from 81.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextWord(true, false);
            }
        });


        m_actionMap.put(42, new AScriptEditAction(AOperationPool.getOperation(42), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextWord(true, true);
            }
        });

        m_actionMap.put(43, new AScriptEditAction(AOperationPool.getOperation(43), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevWord(true, false);
            }
        });

        m_actionMap.put(44, new AScriptEditAction(AOperationPool.getOperation(44), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevWord(true, true);
            }
        });

        // Ids 45 and 46 move one page with true; 73 and 72 are the false forms.
        m_actionMap.put(45, new AScriptEditAction(AOperationPool.getOperation(45), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextPage(true);
            }
        });

        m_actionMap.put(46, new AScriptEditAction(AOperationPool.getOperation(46), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevPage(true);
            }
        });

        m_actionMap.put(52, new AScriptEditAction(AOperationPool.getOperation(52), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 52 clears the selection through selectNone; it appears out of numeric order,
                // which is harmless for a keyed map.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().selectNone();

            }
        });

        m_actionMap.put(47, new AScriptEditAction(AOperationPool.getOperation(47), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 47 to 50 are registered only with true; no entry calls goToFirstVisibleLine,
                // goToLastVisibleLine or the whitespace moves with false.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToFirstVisibleLine(true);
            }
        });
        m_actionMap.put(48, new AScriptEditAction(AOperationPool.getOperation(48), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToLastVisibleLine(true);
            }
        });


        m_actionMap.put(50, new AScriptEditAction(AOperationPool.getOperation(50), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToEndOfWhiteSpace(true);
            }
        });

        m_actionMap.put(49, new AScriptEditAction(AOperationPool.getOperation(49), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToStartOfWhiteSpace(true);
            }
        });

        m_actionMap.put(51, new AScriptEditAction(AOperationPool.getOperation(51), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 51 inverts the current selection in the text area.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().invertSelection();
            }
        });

        m_actionMap.put(54, new AScriptEditAction(AOperationPool.getOperation(54), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 54 and 55 delegate to showGoToLineDialog and centerCaret without any type or
                // null check on the panel.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().showGoToLineDialog();
            }
        });

        m_actionMap.put(55, new AScriptEditAction(AOperationPool.getOperation(55), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().centerCaret();

            }
        });

        m_actionMap.put(56, new AScriptEditAction(AOperationPool.getOperation(56), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 56 and 57 are the false forms of 32 and 31, calling goToBufferEnd and
                // goToBufferStart.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToBufferEnd(false);
            }
        });

        m_actionMap.put(57, new AScriptEditAction(AOperationPool.getOperation(57), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToBufferStart(false);
            }
        });

        m_actionMap.put(58, new AScriptEditAction(AOperationPool.getOperation(58), scriptActionHandler){
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().smartHome(false);
            }
        });

        m_actionMap.put(59, new AScriptEditAction(AOperationPool.getOperation(59), scriptActionHandler){
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().smartEnd(false);
            }
        });

        m_actionMap.put(60, new AScriptEditAction(AOperationPool.getOperation(60), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 60 and 61 are the false forms of 34 and 33 for line end and line start.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToEndOfLine(false);
            }
        });

        m_actionMap.put(61, new AScriptEditAction(AOperationPool.getOperation(61), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToStartOfLine(false);
            }
        });

        m_actionMap.put(62, new AScriptEditAction(AOperationPool.getOperation(62), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // goToMatchingBracket takes no flag, unlike 63 and 64, which call the previous and
                // next bracket moves with false.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToMatchingBracket();
            }
        });

        m_actionMap.put(63, new AScriptEditAction(AOperationPool.getOperation(63), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevBracket(false);
            }
        });


        m_actionMap.put(64, new AScriptEditAction(AOperationPool.getOperation(64), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextBracket(false);
            }
        });

        m_actionMap.put(65, new AScriptEditAction(AOperationPool.getOperation(65), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevCharacter(false);
            }
        });

        m_actionMap.put(66, new AScriptEditAction(AOperationPool.getOperation(66), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextCharacter(false);
            }
        });


        m_actionMap.put(67, new AScriptEditAction(AOperationPool.getOperation(67), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 67 to 69 move between folds: 67 and 69 pass false, and 68 calls
                // goToParentFold with no flag.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevFold(false);
            }
        });

        m_actionMap.put(68, new AScriptEditAction(AOperationPool.getOperation(68), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToParentFold();
            }
        });

        m_actionMap.put(69, new AScriptEditAction(AOperationPool.getOperation(69), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextFold(false);
            }
        });

        m_actionMap.put(70, new AScriptEditAction(AOperationPool.getOperation(70), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevLine(false);
            }
        });

        m_actionMap.put(71, new AScriptEditAction(AOperationPool.getOperation(71), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextLine(false);
            }
        });

        m_actionMap.put(72, new AScriptEditAction(AOperationPool.getOperation(72), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevPage(false);
            }
        });

        m_actionMap.put(73, new AScriptEditAction(AOperationPool.getOperation(73), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextPage(false);
            }
        });

        m_actionMap.put(74, new AScriptEditAction(AOperationPool.getOperation(74), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // The paragraph moves 74 and 78 are registered only with false.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextParagraph(false);
            }
        });

        m_actionMap.put(75, new AScriptEditAction(AOperationPool.getOperation(75), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 75 and 79 call nextTextArea and prevTextArea on a script canvas and skip any
                // other panel.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).nextTextArea();
                }
            }
        });

        m_actionMap.put(76, new AScriptEditAction(AOperationPool.getOperation(76), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextWord(false, false);
            }
        });


        m_actionMap.put(77, new AScriptEditAction(AOperationPool.getOperation(77), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToNextWord(false, true);
            }
        });

        m_actionMap.put(78, new AScriptEditAction(AOperationPool.getOperation(78), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevParagraph(false);
            }
        });

        m_actionMap.put(79, new AScriptEditAction(AOperationPool.getOperation(79), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).prevTextArea();
                }
            }
        });

        m_actionMap.put(80, new AScriptEditAction(AOperationPool.getOperation(80), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevWord(false, false);
            }
        });

        m_actionMap.put(81, new AScriptEditAction(AOperationPool.getOperation(81), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().goToPrevWord(false, true);
            }
        });

        m_actionMap.put(53, new AScriptEditAction(AOperationPool.getOperation(53), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    // Word completion for id 53 receives the whole script canvas, not just its
                    // text area, so it is skipped for any other panel.
                    ACompleteWord.completeWord((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                }
            }
        });

        m_actionMap.put(82, new AScriptEditAction(AOperationPool.getOperation(82), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 82 to 89 edit text at or around the caret by calling the named text-area
                // methods directly; none of them checks isReadonly, unlike 97 and 98.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().backspace();
            }
        });

        m_actionMap.put(83, new AScriptEditAction(AOperationPool.getOperation(83), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().backspaceWord();
            }
        });

        m_actionMap.put(84, new AScriptEditAction(AOperationPool.getOperation(84), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().deleteToEndOfLine();
            }
        });

        m_actionMap.put(85, new AScriptEditAction(AOperationPool.getOperation(85), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().deleteLine();
            }
        });

        m_actionMap.put(86, new AScriptEditAction(AOperationPool.getOperation(86), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().deleteParagraph();
            }
        });

        m_actionMap.put(87, new AScriptEditAction(AOperationPool.getOperation(87), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().deleteToStartOfLine();
            }
        });

        m_actionMap.put(88, new AScriptEditAction(AOperationPool.getOperation(88), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().deleteWord();
            }
        });

        m_actionMap.put(89, new AScriptEditAction(AOperationPool.getOperation(89), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().formatParagraph();
            }
        });

        m_actionMap.put(
                90, new AScriptEditAction(
                AOperationPool.getOperation(
                        90),
                        scriptActionHandler) {
                    public void invoke(IScriptActionHandler scriptActionHandler) {
                        // Ids 90 to 92 change indentation of the selected lines through
                        // indentSelectedLines, shiftIndentLeft and shiftIndentRight.
                        scriptActionHandler.getSelectedScriptPanel().getTextArea().indentSelectedLines();
                    }
                });

        m_actionMap.put(91, new AScriptEditAction(AOperationPool.getOperation(91), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().shiftIndentLeft();

            }
        });

        m_actionMap.put(92, new AScriptEditAction(AOperationPool.getOperation(92), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().shiftIndentRight();
            }
        });

        m_actionMap.put(93, new AScriptEditAction(AOperationPool.getOperation(93), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 93 and 94 feed a newline and a tab character through userInput, whereas 95
                // and 96 call insertEnterAndIndent and insertTabAndIndent instead.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().userInput('\n');
            }
        });

        m_actionMap.put(94, new AScriptEditAction(AOperationPool.getOperation(94), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().userInput('\t');

            }
        });

        m_actionMap.put(95, new AScriptEditAction(AOperationPool.getOperation(95), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().insertEnterAndIndent();

            }
        });

        m_actionMap.put(96, new AScriptEditAction(AOperationPool.getOperation(96), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().insertTabAndIndent();

            }
        });

        m_actionMap.put(97, new AScriptEditAction(AOperationPool.getOperation(97), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 97 and 98 are skipped when the selected panel reports itself read-only; id
                // 99 calls rangeComment without that check.
                if (!scriptActionHandler.getSelectedScriptPanel().isReadonly()) {
                    scriptActionHandler.getSelectedScriptPanel().getTextArea().joinLines();
                }
            }
        });

        m_actionMap.put(98, new AScriptEditAction(AOperationPool.getOperation(98), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                    if (!scriptActionHandler.getSelectedScriptPanel().isReadonly()) {
                        scriptActionHandler.getSelectedScriptPanel().getTextArea().lineComment();
                    }
            }
        });

        m_actionMap.put(99, new AScriptEditAction(AOperationPool.getOperation(99), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                    scriptActionHandler.getSelectedScriptPanel().getTextArea().rangeComment();
            }
        });

        m_actionMap.put(100, new AScriptEditAction(AOperationPool.getOperation(100), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 100 and 101 call narrowToFold and narrowToSelection on the text area.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().narrowToFold();
            }
        });

        m_actionMap.put(101, new AScriptEditAction(AOperationPool.getOperation(101), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().narrowToSelection();
            }
        });

        m_actionMap.put(106, new AScriptEditAction(AOperationPool.getOperation(106), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                    // Ids 102 to 106 transform text through the text area; 106 is put before 102,
                    // which does not matter for a keyed map.
                    scriptActionHandler.getSelectedScriptPanel().getTextArea().removeTrailingWhiteSpace();
            }
        });

        m_actionMap.put(102, new AScriptEditAction(AOperationPool.getOperation(102), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                    scriptActionHandler.getSelectedScriptPanel().getTextArea().spacesToTabs();
            }
        });

        m_actionMap.put(103, new AScriptEditAction(AOperationPool.getOperation(103), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                    scriptActionHandler.getSelectedScriptPanel().getTextArea().tabsToSpaces();
            }
        });

        m_actionMap.put(104, new AScriptEditAction(AOperationPool.getOperation(104), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                    scriptActionHandler.getSelectedScriptPanel().getTextArea().toLowerCase();
            }
        });

        m_actionMap.put(105, new AScriptEditAction(AOperationPool.getOperation(105), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                    scriptActionHandler.getSelectedScriptPanel().getTextArea().toUpperCase();
            }
        });


        m_actionMap.put(107, new AScriptEditAction(AOperationPool.getOperation(107), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 107 goes through the fold visibility manager with a depth argument of 1,
                // unlike 110 and 111, which call expandFold on the text area with true and false.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().getFoldVisibilityManager().expandFolds(1);
            }
        });

        m_actionMap.put(108, new AScriptEditAction(AOperationPool.getOperation(108), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 108 collapses through the text area itself rather than through the fold
                // visibility manager.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().collapseFold();
            }
        });


        m_actionMap.put(109, new AScriptEditAction(AOperationPool.getOperation(109), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Folds are expanded before scrolling, so scrollToCaret(false) works on the layout
                // with all folds open.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().getFoldVisibilityManager().expandAllFolds();
                scriptActionHandler.getSelectedScriptPanel().getTextArea().scrollToCaret(false);
            }
        });

        m_actionMap.put(110, new AScriptEditAction(AOperationPool.getOperation(110), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().expandFold(true);
            }
        });

        m_actionMap.put(111, new AScriptEditAction(AOperationPool.getOperation(111), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().expandFold(false);
            }
        });

        m_actionMap.put(
                113,
                new AScriptEditAction(AOperationPool.getOperation(113), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            // The direction is a static setting on ASearchAndReplace and is set
                            // right before each find: false for 113 and true for 114.
                            ASearchAndReplace.setReverseSearch(false);
                            ASearchAndReplace.find((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                        }
                    }
                });

        m_actionMap.put(
                114,
                new AScriptEditAction(AOperationPool.getOperation(114), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            ASearchAndReplace.setReverseSearch(true);
                            ASearchAndReplace.find((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                        }
                    }
                });

        m_actionMap.put(121, new AScriptEditAction(AOperationPool.getOperation(121), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().requestFocus();
            }
        });

        m_actionMap.put(136, new AScriptEditAction(AOperationPool.getOperation(136), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                    scriptActionHandler.getSelectedScriptPanel().showHelp();
            }
        });

        m_actionMap.put(115, new AScriptEditAction(AOperationPool.getOperation(115), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).quickIncrementalSearch(false);
                }
            }
        });

        m_actionMap.put(116, new AScriptEditAction(AOperationPool.getOperation(116), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).quickIncrementalSearch(true);
                }
            }
        });

        m_actionMap.put(
                117,
                new AScriptEditAction(AOperationPool.getOperation(117), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            // Id 117, like the other search entries, requires a script canvas and
                            // otherwise does nothing.
                            ASearchAndReplace.replaceAll((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                        }
                    }
                });

        m_actionMap.put(
                118,
                new AScriptEditAction(AOperationPool.getOperation(118), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // The && short-circuits, so the cast happens only for a script canvas and
                        // find runs only when replace returns true. Unlike 113 and 114, id 118
                        // does not set the search direction before its find call.
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas && ASearchAndReplace.replace((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel())) {
                            ASearchAndReplace.find((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                        }
                    }
                });

        m_actionMap.put(
                119,
                new AScriptEditAction(AOperationPool.getOperation(119), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            // Id 119 performs a single replace and does not search again
                            // afterwards.
                            ASearchAndReplace.replace((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                        }
                    }
                });

        m_actionMap.put(120, new AScriptEditAction(AOperationPool.getOperation(120), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 120 turns on repeat in the script canvas input handler; no entry in this map
                // calls setRepeatEnabled with false.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).getInputHandler().setRepeatEnabled(true);
                }
            }
        });

        m_actionMap.put(122, new AScriptEditAction(AOperationPool.getOperation(122), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 122 to 126 scroll the text area by line or page; 124 passes true to
                // scrollToCaret, whereas 109 passes false.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().scrollDownLine();

            }
        });

        m_actionMap.put(123, new AScriptEditAction(AOperationPool.getOperation(123), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().scrollDownPage();

            }
        });

        m_actionMap.put(124, new AScriptEditAction(AOperationPool.getOperation(124), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().scrollToCaret(true);

            }
        });

        m_actionMap.put(125, new AScriptEditAction(AOperationPool.getOperation(125), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().scrollUpLine();

            }
        });

        m_actionMap.put(126, new AScriptEditAction(AOperationPool.getOperation(126), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().scrollUpPage();

            }
        });

        m_actionMap.put(
                127,
                new AScriptEditAction(AOperationPool.getOperation(
                        127), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        // Ids 127 to 130 change the split layout of a script canvas through
                        // splitHorizontally, splitVertically, unsplit and unsplitCurrent, and do
                        // nothing for other panels.
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).splitHorizontally();
                        }
                    }
                });

        m_actionMap.put(
                128, new AScriptEditAction(
                AOperationPool.getOperation(
                        128), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).splitVertically();
                }
            }
        });

        m_actionMap.put(
                129, new AScriptEditAction(
                AOperationPool.getOperation(
                        129), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).unsplit();
                }
            }
        });

        m_actionMap.put(
                130,
                new AScriptEditAction(AOperationPool.getOperation(
                        130), scriptActionHandler)
                {
                    public void invoke(IScriptActionHandler scriptActionHandler)
                    {
                        if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                            ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).unsplitCurrent();
                        }
                    }
                });

        m_actionMap.put(
                131, new AScriptEditAction(
                AOperationPool.getOperation(
                        131), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                // Ids 131 and 132 toggle overwrite mode and the gutter's expanded state on the
                // text area and then read the new value back.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().toggleOverwriteEnabled();
                boolean ow = scriptActionHandler.getSelectedScriptPanel().getTextArea().isOverwriteEnabled();
            }
        });

        m_actionMap.put(
                132, new AScriptEditAction(
                AOperationPool.getOperation(
                        132), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                scriptActionHandler.getSelectedScriptPanel().getTextArea().getGutter().toggleExpanded();
                boolean bg = scriptActionHandler.getSelectedScriptPanel().getTextArea().getGutter().isExpanded();

            }
        });

        m_actionMap.put(
                133, new AScriptEditAction(
                AOperationPool.getOperation(
                        133), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                // Ids 133 and 134 toggle settings on the script canvas buffer, passing that same
                // canvas back as the argument.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).getBuffer().toggleLineSeparator((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                }
            }
        });

        m_actionMap.put(134, new AScriptEditAction(AOperationPool.getOperation(134), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).getBuffer().toggleWordWrap((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel());
                }
            }
        });


        m_actionMap.put(
                135, new AScriptEditAction(
                AOperationPool.getOperation(
                        135), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                // Id 135 flushes the Log stream and does not depend on any panel.
                Log.flushStream();
            }
        });

        //######################  window actions ###############################

        m_actionMap.put(
                137, new AScriptEditAction(
                AOperationPool.getOperation(
                        137), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                // Ids 137 and 138 switch to the previous or next tab through the independent
                // commands and read no panel.
                scriptActionHandler.getIndependentCommands().setPrevSelectedTabItem();
            }
        });
        m_actionMap.put(
                138, new AScriptEditAction(
                AOperationPool.getOperation(
                        138), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                scriptActionHandler.getIndependentCommands().setNextSelectedTabItem();
            }
        });


        //##########################################################
        //##########################################################
        //#############   debug script commands ####################
        //##########################################################
        //##########################################################

      
        m_actionMap.put(
                140, new AScriptEditAction(
                AOperationPool.getOperation(
                        140), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                // Each plain invoke from 140 to 150 applies only to a script canvas; for any other
                // panel the instanceof check skips it without error.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugRun();
                }
            }
        });

        m_actionMap.put(
                141, new AScriptEditAction(
                AOperationPool.getOperation(
                        141), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugRunToCursor();
                }
            }
        });
        m_actionMap.put(
                142, new AScriptEditAction(
                AOperationPool.getOperation(
                        142), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugPause();
                }
            }
        });
        m_actionMap.put(
                143, new AScriptEditAction(
                AOperationPool.getOperation(
                        143), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                // Id 143 calls debugStop with true; no entry here calls it with false.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugStop(true);
                }
            }
        });
        m_actionMap.put(
                144, new AScriptEditAction(
                AOperationPool.getOperation(
                        144), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugStepInto();
                }
            }
        });
        m_actionMap.put(
                145, new AScriptEditAction(
                AOperationPool.getOperation(
                        145), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugStepOver();
                }
            }
        });
        m_actionMap.put(
                146, new AScriptEditAction(
                AOperationPool.getOperation(
                        146), scriptActionHandler)
        {
            public void invoke(IScriptActionHandler scriptActionHandler)
            {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugStepOut();
                }
            }
        });

        m_actionMap.put(147, new AScriptEditAction(AOperationPool.getOperation(147), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugAddWatch();
                }
            }
        });


        m_actionMap.put(148, new AScriptEditAction(AOperationPool.getOperation(148), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugToggleBreakpoint();
                }
            }

            @Override
            public void invoke(IScriptActionHandler scriptActionHandler, Object[] params)
            {
                // The parameterised form moves the caret to the start of line params[0] and
                // toggles the breakpoint there, leaving the caret on that line, unlike the marker
                // form of id 4, which restores it. Example: params {12} puts the caret at
                // getLineStartOffset(12) before debugToggleBreakpoint runs. params[0] must be an
                // Integer.
                int lineNumer = ((Integer)params[0]).intValue();
                int lineStartOffset  = scriptActionHandler.getSelectedScriptPanel().getTextArea().getLineStartOffset(lineNumer);
                // The caret move happens before the instanceof check, so it also applies to panels
                // that then skip the toggle.
                scriptActionHandler.getSelectedScriptPanel().getTextArea().setCaretPosition(lineStartOffset);
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugToggleBreakpoint();
                }
            }
        });


        m_actionMap.put(149, new AScriptEditAction(AOperationPool.getOperation(149), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).debugSyntaxcheck();
                }
            }
        });


        m_actionMap.put(150, new AScriptEditAction(AOperationPool.getOperation(150), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).dialogEditor();

                }
            }
        });


        m_actionMap.put(151, new AScriptEditAction(AOperationPool.getOperation(151), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 151 and 152 call addLanguage with false and true on a script canvas.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).addLanguage(false);
                }
            }
        });

        m_actionMap.put(152, new AScriptEditAction(AOperationPool.getOperation(152), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).addLanguage(true);
                }
            }
        });


        m_actionMap.put(153, new AScriptEditAction(AOperationPool.getOperation(153), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).showReplaceDialog();
                }
            }
        });


        m_actionMap.put(154, new AScriptEditAction(AOperationPool.getOperation(154), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 154 and 155 call extractString with false and true, and 156 calls
                // unExtractString.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).extractString( false );
                }
            }
        });

        m_actionMap.put(155, new AScriptEditAction(AOperationPool.getOperation(155), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).extractString( true );
                }
            }
        });

        m_actionMap.put(156, new AScriptEditAction(AOperationPool.getOperation(156), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).unExtractString();
                }
            }
        });

        m_actionMap.put(157, new AScriptEditAction(AOperationPool.getOperation(157), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Ids 157 and 158 add or delete a string through the script canvas's own methods.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).addNewString();
                }
            }
        });

        m_actionMap.put(158, new AScriptEditAction(AOperationPool.getOperation(158), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    ((AScriptCanvas) scriptActionHandler.getSelectedScriptPanel()).deleteString();
                }
            }
        });

        m_actionMap.put(159, new AScriptEditAction(AOperationPool.getOperation(159), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    // Ids 159 and 160 cast the handler to AScriptActionHandler, so they rely on
                    // the call-time handler being of that class, and create a new action on each
                    // invocation.
                    new AFindUsageAction((AScriptActionHandler) scriptActionHandler).execute();
                }
            }
        });

        m_actionMap.put(160, new AScriptEditAction(AOperationPool.getOperation(160), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                    new AFindDeclarationAction((AScriptActionHandler) scriptActionHandler).execute();
                }
            }
        });

        m_actionMap.put(161, new AScriptEditAction(AOperationPool.getOperation(161), scriptActionHandler) {
            public void invoke(IScriptActionHandler scriptActionHandler) {
                // Id 161 runs only for a script canvas whose script info reports a component id of
                // 1, and passes the selected panel into execute.
                if (scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas && scriptActionHandler.getSelectedScriptPanel().getScriptInfo().getComponentID() == 1 ) {
                    new AShowObjectInformationAction((AScriptActionHandler) scriptActionHandler).execute(scriptActionHandler.getSelectedScriptPanel());
                }
            }
        });


    }

}
