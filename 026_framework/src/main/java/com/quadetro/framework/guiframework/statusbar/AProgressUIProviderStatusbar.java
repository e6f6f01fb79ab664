/*
 * A status bar item that tracks running background processes. startBackgroundProcess creates a
 * progress panel for a process, wires the panel's cancel button to it, stores the pair in a map
 * and launches the process. While the map is non-empty a busy indicator spins and a label shows
 * the count. finishBackgroundProcess detaches the panel, drops the entry and stops the indicator
 * once no process is left. A click opens a balloon listing every tracked panel, and processes
 * report progress through the panel returned by getProgressPanelForTask, whose setters hop onto
 * the event dispatch thread.
 */
package com.quadetro.framework.guiframework.statusbar;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar.IProgressPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar.IProgressUIProvider;
import com.jidesoft.status.ProgressStatusBarItem;
import com.jidesoft.status.StatusBarItem;
import com.jidesoft.tooltip.BalloonTip;
import com.jidesoft.tooltip.shapes.RectangularShape;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

final class AProgressUIProviderStatusbar extends StatusBarItem implements IProgressUIProvider, MouseListener {

  /**
   * Maps each running process to its progress panel. Its size drives the label text, and its
   * emptiness decides whether the indicator runs and whether a click opens the popup.
   */
  private Map<AAbstractBackgroundProcess, MyProgressStatusBarItem> m_processKeeper = new HashMap<>();
  private ABusyIndicator                                           m_busy;
  private JLabel                                                   m_statusText;
  private BalloonTip                                               m_popup;

  AProgressUIProviderStatusbar() {
    super();
    BorderLayout layout = new BorderLayout();
    layout.setHgap(10);
    setLayout(layout);
    m_busy = new ABusyIndicator();
    // The same listener is registered on the indicator, the label and the item itself, so a click
    // on any of them opens the popup.
    m_busy.addMouseListener(this);
    m_busy.setPreferredSize(new Dimension(20, 20));
    add(m_busy, BorderLayout.WEST);
    m_statusText = new JLabel("no task running");
    m_statusText.addMouseListener(this);
    add(m_statusText, BorderLayout.CENTER);
    addMouseListener(this);
  }

  public void startBackgroundProcess(final AAbstractBackgroundProcess p_backgroundProcess) {
    MyProgressStatusBarItem item = new MyProgressStatusBarItem();
    item.setCancelCallBack(new ProgressStatusBarItem.CancelCallback() {

      @Override
      public void cancelPerformed() {
        // Pressing cancel on the panel forwards to the process's internalCancel.
        p_backgroundProcess.internalCancel();
      }
    });
    // The entry is stored before execute(), so a lookup made once the process is running finds its
    // panel.
    m_processKeeper.put(p_backgroundProcess, item);

    p_backgroundProcess.execute();
    m_busy.start();
    // show that we have to deal with new tasks
    m_statusText.setText(m_processKeeper.size() + " task running");
  }

  @Override
  public IProgressPanel getProgressPanelForTask(AAbstractBackgroundProcess process) {
    return m_processKeeper.get(process);
  }

  @Override
  public String getItemName() {
    return "test";
  }

  @Override
  public void finishBackgroundProcess(AAbstractBackgroundProcess process) {

    // The panel has no parent if the popup was never opened, because panels are only put into a
    // container in mouseClicked.
    Container parent = m_processKeeper.get(process).getParent();

    if (parent != null) {
      parent.remove(m_processKeeper.get(process));
    }
    m_processKeeper.remove(process);
    if (m_processKeeper.isEmpty()) {
      // we have no job running anymore, stop busy indicator
      if (m_popup != null) {
        if (m_popup.isShowing()) {
          m_popup.hide();
        }
      }
      m_busy.stop();
      m_statusText.setText("no tasks running");
    } else {
      m_statusText.setText(m_processKeeper.size() + " task running");
    }

    repaint();
  }

  @Override
  public void mouseClicked(MouseEvent event) {

    if (m_processKeeper.isEmpty()) {
      return;
    }

    JPanel panel = new JPanel();
    // One grid row per tracked process and zero columns, so the panels stack vertically; three
    // processes give a 3x1 grid.
    panel.setLayout(new GridLayout(m_processKeeper.size(), 0));
    for (AAbstractBackgroundProcess process : m_processKeeper.keySet()) {
      panel.add(m_processKeeper.get(process));
    }

    // A new balloon is built on every click, and the reference is kept so finishBackgroundProcess
    // can hide it when the last process ends. Adding the panels here also moves them out of any
    // earlier balloon, since a Swing component has only one parent.
    m_popup = new BalloonTip(panel);
    RectangularShape o = new RectangularShape() {

      @Override
      public Insets getInsets(Dimension componentSize) {
        // Keeps a 2-pixel margin on each side of the balloon content.
        return new Insets(2, 2, 2, 2);
      }
    };
    m_popup.setBalloonShape(o);
    m_popup.show(this, 0, 0);
  }

  @Override
  public void mousePressed(MouseEvent e) {
  }

  @Override
  public void mouseReleased(MouseEvent e) {
  }

  @Override
  public void mouseEntered(MouseEvent e) {
  }

  @Override
  public void mouseExited(MouseEvent e) {
  }

  /**
   * The progress panel handed to a process. Its setters may be called from any thread because they
   * only post the real update to the event dispatch thread.
   */
  private static final class MyProgressStatusBarItem extends ProgressStatusBarItem implements IProgressPanel {

    @Override
    public void setMessage(final String p_message) {
      SwingUtilities.invokeLater(new Runnable() {

        @Override
        public void run() {
          MyProgressStatusBarItem.this.setProgressStatus(p_message);

        }
      });
    }

    @Override
    public void setPercentage(final int p_progress) {
      SwingUtilities.invokeLater(new Runnable() {

        @Override
        public void run() {
          MyProgressStatusBarItem.this.setProgress(p_progress);
        }
      });
    }

    /**
     * Forwards to the library's setCancelCallback under the name the outer class uses.
     */
    public void setCancelCallBack(CancelCallback callback) {
      setCancelCallback(callback);
    }
  }

}
