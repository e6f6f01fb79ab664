/*
 * Builds one simulation model containing 100 copies of the same process graph and prints how long
 * the construction took; nothing is simulated. Each loop pass creates a process, then its start
 * event and token type, then the junctions, tasks and end events. It then wires them with sequence
 * flows: f1 feeds an XOR split whose 0.8 branch loops back through f2 to f1 or exits, and whose
 * 0.2 branch goes through f3. Both branches merge before an AND split into f4 and f8. f4 leads to
 * an OR split over f5 to f7, each ending at its own end event.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.lanner.lsim.simulation.core.Model;
import com.lanner.lsim.simulation.core.SequenceFlow;
import com.lanner.lsim.simulation.core.StartEvent;
import com.lanner.lsim.simulation.core.Task;
import com.lanner.lsim.simulation.epc.ANDSplitJunction;
import com.lanner.lsim.simulation.epc.EndEvent;
import com.lanner.lsim.simulation.epc.ORSplitJunction;
import com.lanner.lsim.simulation.epc.TokenType;
import com.lanner.lsim.simulation.epc.XORJoinJunction;
import com.lanner.lsim.simulation.epc.XORSplitJunction;

public class ASimModelTest {
	
	/**
	 * Number of process copies added to the single model.
	 */
	private static final int MODELS = 100; // overall models to be created
	
	public static void main(String[] args) {
		new ASimModelTest().test();
	}
	
	private void test() {
		try {
			long start = System.currentTimeMillis();

			// All processes are attached to this one model, so it grows by one full process graph
			// per iteration.
			Model model = new Model();

			for (int i = 0; i < MODELS; i++) {
				com.lanner.lsim.simulation.core.Process process = new com.lanner.lsim.simulation.core.Process(model,
						"Process"+i);

				// 1. Instantiate start events, token types, junctions and tasks:
				StartEvent e1 = new StartEvent(process, "startEvent(e1)"+i);
				TokenType t1 = new TokenType(process, "token type"+i);
				// Up to 1000 tokens with zero inter-arrival time, entering the graph at e1 because
				// of setStartElement.
				t1.getMaxNumberOfTokens().setExpression((double)1000);
				t1.getInterArrivalTime().setExpression((double)0);
				t1.setStartElement(e1);

				XORSplitJunction xs1 = new XORSplitJunction(process, "xorSplit1"+i);
				XORSplitJunction xs2 = new XORSplitJunction(process, "xorSplit2"+i);
				XORJoinJunction xj1 = new XORJoinJunction(process, "xorJoin1"+i);
				ANDSplitJunction as1 = new ANDSplitJunction(process, "andSplit1"+i);
				ORSplitJunction os1 = new ORSplitJunction(process, "orSplit1"+i);

				Task f1 = new Task(process, "f1"+i);
				Task f2 = new Task(process, "f2"+i);
				Task f3 = new Task(process, "f3"+i);
				Task f4 = new Task(process, "f4"+i);
				Task f5 = new Task(process, "f5"+i);
				Task f6 = new Task(process, "f6"+i);
				Task f7 = new Task(process, "f7"+i);
				Task f8 = new Task(process, "f8"+i);


				// Every task is given zero processing time.
				f1.getTaskTime().setExpression((double)0);
				f2.getTaskTime().setExpression((double)0);
				f3.getTaskTime().setExpression((double)0);
				f4.getTaskTime().setExpression((double)0);
				f5.getTaskTime().setExpression((double)0);
				f6.getTaskTime().setExpression((double)0);
				f7.getTaskTime().setExpression((double)0);
				f8.getTaskTime().setExpression((double)0);


				EndEvent e11 = new EndEvent(process, "endEvent(e11)"+i);
				EndEvent e12 = new EndEvent(process, "endEvent(e12)"+i);
				EndEvent e13 = new EndEvent(process, "endEvent(e13)"+i);
				EndEvent e14 = new EndEvent(process, "endEvent(e14)"+i);


				// 2. Instantiate and connect process elements by Flow elements:
				SequenceFlow.create("Flow1"+i, e1, f1);
				SequenceFlow.create("Flow2"+i, f1, xs1);
				// The two XOR branch conditions sum to 1.0: 0.8 towards f2 and the loop, 0.2
				// towards f3.
				SequenceFlow.create("Flow3"+i, xs1, f2).getCondition().setExpression(0.8);
				SequenceFlow.create("Flow4"+i, xs1, f3).getCondition().setExpression(0.2);
				SequenceFlow.create("Flow5"+i, f2, xs2);
				// Closes the cycle f1, xs1, f2, xs2, f1; xs2's other outgoing flow (Flow6) leaves
				// the loop towards xj1.
				SequenceFlow.create("FeedbackFlow"+i, xs2, f1);
				SequenceFlow.create("Flow6"+i, xs2, xj1);
				// xj1 merges the loop exit and the f3 branch before the AND split.
				SequenceFlow.create("Flow7"+i, f3, xj1);
				SequenceFlow.create("Flow8"+i, xj1, as1);
				// The AND split feeds both f4 and f8; f8 ends directly at e14.
				SequenceFlow.create("Flow9"+i, as1, f4);
				SequenceFlow.create("Flow10"+i, as1, f8);
				SequenceFlow.create("Flow11"+i, f8, e14);
				SequenceFlow.create("Flow12"+i, f4, os1);
				// The OR split fans out to f5, f6 and f7, which end at e11, e12 and e13.
				SequenceFlow.create("Flow13"+i, os1, f5);
				SequenceFlow.create("Flow14"+i, os1, f6);
				SequenceFlow.create("Flow15"+i, os1, f7);
				SequenceFlow.create("Flow16"+i, f5, e11);
				SequenceFlow.create("Flow17"+i, f6, e12);
				SequenceFlow.create("Flow18"+i, f7, e13);

			}	

			// Only construction time is measured; milliseconds divided by 1000.0 give fractional
			// seconds, e.g. 2500 ms becomes 2.5.
			double elapsedTime = (System.currentTimeMillis() - start) / 1000.0;
			System.out.println("Time to create " + MODELS + " processes: " + elapsedTime + " sec");
		} 
		catch (Exception e) {
			// Any failure during construction is printed and the timing line is skipped.
			e.printStackTrace();
		}

	}
}
