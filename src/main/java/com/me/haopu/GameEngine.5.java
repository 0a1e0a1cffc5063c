/*
 * Builds the enemy table for one level index from 15 to 29. Each row holds an enemy id and the
 * value Round returns for a small step number. The single method switches on the index and fills
 * an array literal, so the tables exist only in code and a new array is made on every call. Any
 * other index yields null, so callers must check for it. Later indices give longer tables with
 * higher ids and higher step numbers.
 */
package com.me.haopu;

/**
 * The tables here depend only on the level index passed in and on the values Round returns while
 * each array is built.
 */
public class GameEngine {

	// Enemy lists for levels 16 to 30 (indices 15..29); each entry is {enemy id, Round(n)}.
	public int[][] initCurguankaEnemy16_30(int curguanka){

		// This starts as null and stays null when no case matches. That is the result for every
		// index below 15 or above 29, because the switch has no default branch.
		int[][] curguanka_enemy=null;
		// Java evaluates array initializer elements left to right, so Round is called once per
		// row, in the order written, on every call. The second column of each row holds whatever
		// Round returned at that moment, not the step number itself.
		switch(curguanka){
		// Index 15 uses only ids 10 and 12, with step numbers 0 to 7.
		case 15:
			// Counting rows per step gives 1+1+2+2+3+4+5+6 = 24. The returned array therefore has
			// length 24, and each inner array has length 2, id first.
			curguanka_enemy=new int[][]{{10,Round(0)},{10,Round(1)},{10,Round(2)},{10,Round(2)},
					{10,Round(3)},{12,Round(3)},
					{10,Round(4)},{12,Round(4)},{12,Round(4)},
					{12,Round(5)},{12,Round(5)},{10,Round(5)},{10,Round(5)},
					{12,Round(6)},{12,Round(6)},{10,Round(6)},{10,Round(6)},{10,Round(6)},
					{12,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{10,Round(7)},{10,Round(7)}
			};
			// Every case ends in break. Without it, control would fall into the next case and
			// overwrite the array, so the result would be the later level's table.
			break;
		// Index 16 adds id 11 and still stops at step 7. Its rows per line are 6+7+6+7+3, giving
		// 29 rows in all.
		case 16:
			curguanka_enemy=new int[][]{{11,Round(0)},{11,Round(1)},{11,Round(2)},{10,Round(2)},{11,Round(3)},{12,Round(3)},
					{10,Round(3)},{11,Round(4)},{10,Round(4)},{12,Round(4)},{12,Round(4)},{11,Round(5)},{12,Round(5)},
					{12,Round(5)},{10,Round(5)},{10,Round(5)},{12,Round(6)},{12,Round(6)},{10,Round(6)},
					{10,Round(6)},{11,Round(6)},{11,Round(6)},{11,Round(7)},{12,Round(7)},{12,Round(7)},{12,Round(7)},
					{10,Round(7)},{10,Round(7)},{10,Round(7)}
			};
			break;
		// From index 17 on, id 13 appears and step numbers reach 9. This table has 40 rows.
		case 17:
			curguanka_enemy=new int[][]{{11,Round(0)},
					{10,Round(1)},{12,Round(2)},{12,Round(3)},{13,Round(3)},{11,Round(4)},
					{12,Round(4)},{10,Round(4)},{13,Round(4)},{11,Round(5)},{11,Round(5)},{12,Round(5)},
					{12,Round(5)},{10,Round(5)},{10,Round(5)},
					{13,Round(6)},{10,Round(6)},{10,Round(6)},{11,Round(6)},{11,Round(6)},{11,Round(7)},
					{12,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{13,Round(7)},{11,Round(8)},{12,Round(8)},
					{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{11,Round(9)},{12,Round(9)},
					{12,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 18:
			curguanka_enemy=new int[][]{{11,Round(0)},{11,Round(1)},{11,Round(2)},{10,Round(2)},{12,Round(3)},{12,Round(3)},
					{12,Round(4)},{10,Round(4)},{13,Round(4)},{12,Round(5)},{12,Round(5)},{10,Round(5)},
					{13,Round(5)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{12,Round(6)},{11,Round(6)},
					{11,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{12,Round(7)},{13,Round(7)},{11,Round(8)},
					{12,Round(8)},{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{12,Round(9)},
					{12,Round(9)},{10,Round(9)},{10,Round(9)},{11,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 19:

			// In every table, the step number passed to Round never decreases from one row to the
			// next, so rows for the same step sit together. New rows should go beside the others
			// of their step to keep that order.
			curguanka_enemy=new int[][]{{10,Round(0)},
					{10,Round(1)},{11,Round(2)},{10,Round(2)},{11,Round(3)},{10,Round(3)},{13,Round(3)},{12,Round(4)},
					{10,Round(4)},{13,Round(4)},{11,Round(5)},{12,Round(5)},{12,Round(5)},{10,Round(5)},{13,Round(5)},
					{13,Round(6)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{11,Round(6)},{11,Round(7)},{12,Round(7)},
					{12,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{13,Round(7)},{11,Round(8)},{12,Round(8)},
					{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{13,Round(8)},{11,Round(9)},{12,Round(9)},
					{12,Round(9)},{10,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 20:
			// Index 20 is the first table that uses id 14. Steps still end at 9.
			curguanka_enemy=new int[][]{{11,Round(0)},{14,Round(1)},{12,Round(2)},{14,Round(2)},{11,Round(3)},{12,Round(3)},
					{12,Round(3)},{11,Round(4)},{12,Round(4)},{12,Round(4)},{10,Round(4)},{14,Round(4)},
					{12,Round(5)},{12,Round(5)},{12,Round(5)},{10,Round(5)},{13,Round(5)},{13,Round(6)},
					{13,Round(6)},{12,Round(6)},{12,Round(6)},{10,Round(6)},{10,Round(6)},{11,Round(7)},
					{12,Round(7)},{10,Round(7)},{13,Round(7)},{13,Round(7)},{14,Round(7)},{13,Round(7)},{12,Round(8)},
					{12,Round(8)},{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{11,Round(9)},
					{12,Round(9)},{12,Round(9)},{14,Round(9)},{14,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 21:
			// Index 21 is the first table that uses id 15, first at step 6. Indices 21 to 23 also
			// end at step 9.
			curguanka_enemy=new int[][]{{11,Round(0)},
					{10,Round(1)},{12,Round(2)},{12,Round(3)},{12,Round(3)},
					{12,Round(4)},{12,Round(4)},{13,Round(4)},{12,Round(5)},{12,Round(5)},{13,Round(5)},{13,Round(5)},
					{11,Round(6)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{14,Round(6)},{15,Round(6)},
					{11,Round(7)},{12,Round(7)},{12,Round(7)},{12,Round(7)},{13,Round(7)},{15,Round(7)},{13,Round(7)},
					{11,Round(8)},{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{13,Round(8)},
					{15,Round(8)},{11,Round(9)},{12,Round(9)},{12,Round(9)},{15,Round(9)},{15,Round(9)},{13,Round(9)},
					{13,Round(9)},{13,Round(9)}
			};
			break;
		case 22:
			curguanka_enemy=new int[][]{{11,Round(0)},{11,Round(1)},{12,Round(2)},{12,Round(3)},{15,Round(3)},
					{12,Round(4)},{13,Round(4)},{14,Round(4)},{15,Round(4)},{12,Round(5)},{13,Round(5)},{13,Round(5)},
					{14,Round(5)},{15,Round(5)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{12,Round(6)},{14,Round(6)},
					{15,Round(6)},{13,Round(7)},{13,Round(7)},{12,Round(7)},{12,Round(7)},{12,Round(7)},{14,Round(7)},
					{15,Round(7)},{13,Round(8)},{13,Round(8)},{12,Round(8)},{12,Round(8)},{12,Round(8)},{14,Round(8)},
					{15,Round(8)},{10,Round(8)},{12,Round(9)},{12,Round(9)},{12,Round(9)},{13,Round(9)},{13,Round(9)},
					{13,Round(9)},{14,Round(9)},{15,Round(9)}
			};
			break;
		case 23:
			curguanka_enemy= new int[][]{{11,Round(0)},
					{15,Round(1)},{11,Round(2)},{15,Round(2)},{12,Round(3)},{15,Round(3)},{13,Round(3)},{12,Round(4)},
					{12,Round(4)},{15,Round(4)},{15,Round(4)},{11,Round(5)},{14,Round(5)},{13,Round(5)},
					{13,Round(5)},{14,Round(5)},{15,Round(5)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{10,Round(6)},
					{13,Round(6)},{14,Round(6)},{15,Round(6)},{13,Round(7)},{13,Round(7)},{12,Round(7)},{14,Round(7)},
					{15,Round(7)},{14,Round(7)},{15,Round(7)},{11,Round(7)},{13,Round(8)},{13,Round(8)},{12,Round(8)},
					{12,Round(8)},{12,Round(8)},{14,Round(8)},{15,Round(8)},{10,Round(8)},{12,Round(9)},{12,Round(9)},
					{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{15,Round(9)},
					{15,Round(9)}
			};
			break;
		case 24:
			// Index 24 is the first table that uses id 16, first at step 9. It also extends steps
			// to 10 and 11, and every later table runs through step 11.
			curguanka_enemy=new int[][]{{11,Round(0)},
					{15,Round(1)},{10,Round(2)},{10,Round(2)},{14,Round(3)},{13,Round(3)},{10,Round(4)},
					{13,Round(4)},{14,Round(4)},{12,Round(5)},{10,Round(5)},{13,Round(5)},{14,Round(5)},
					{10,Round(6)},{13,Round(6)},{13,Round(6)},
					{14,Round(6)},{15,Round(6)},{11,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},
					{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},{13,Round(8)},{13,Round(8)},{12,Round(8)},
					{12,Round(8)},{10,Round(8)},{14,Round(8)},{15,Round(8)},{14,Round(8)},{11,Round(9)},{12,Round(9)},
					{13,Round(9)},{13,Round(9)},{14,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{11,Round(10)},{13,Round(10)},{13,Round(10)},{13,Round(10)},
					{14,Round(10)},{15,Round(10)},{15,Round(10)},{16,Round(10)},
					{12,Round(11)},{12,Round(11)},{10,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},{15,Round(11)},
					{16,Round(11)}
			};
			break;
		case 25:
			// Identical rows, such as the two for id 14 at step 5, stay as separate entries.
			// Nothing here merges them, so each one adds to the array length.
			curguanka_enemy=new int[][]{{11,Round(0)},
					{10,Round(1)},
					{15,Round(2)},{12,Round(3)},{15,Round(3)},
					{15,Round(4)},{13,Round(4)},{14,Round(4)},
					{11,Round(5)},{10,Round(5)},{13,Round(5)},{14,Round(5)},{14,Round(5)},{15,Round(5)},
					{12,Round(6)},{10,Round(6)},{13,Round(6)},{14,Round(6)},{14,Round(6)},{15,Round(6)},
					{12,Round(7)},{10,Round(7)},{13,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},
					{11,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{14,Round(8)},{14,Round(8)},{15,Round(8)},{16,Round(8)},
					{12,Round(9)},{11,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{10,Round(10)},{13,Round(10)},{13,Round(10)},{14,Round(10)},{15,Round(10)},{16,Round(10)},{16,Round(10)},
					{13,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},{15,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		case 26:
			// Index 26 keeps the pattern of one row at step 0 and more rows at each later step.
			// Its step 10 and step 11 groups each hold eight rows, with ids running from 12 to 16.
			curguanka_enemy=new int[][]{{11,Round(0)},{15,Round(1)},{13,Round(2)},{12,Round(3)},{10,Round(3)},{15,Round(3)},
					{12,Round(4)},{10,Round(4)},{13,Round(4)},{14,Round(4)},
					{12,Round(5)},{10,Round(5)},{13,Round(5)},{14,Round(5)},{15,Round(5)},
					{11,Round(6)},{12,Round(6)},{10,Round(6)},{13,Round(6)},{14,Round(6)},{15,Round(6)},{15,Round(6)},
					{12,Round(7)},{11,Round(7)},{13,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},
					{12,Round(8)},{12,Round(8)},{13,Round(8)},{14,Round(8)},{14,Round(8)},{15,Round(8)},{16,Round(8)},
					{12,Round(9)},{12,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{12,Round(10)},{12,Round(10)},{13,Round(10)},{13,Round(10)},{14,Round(10)},{14,Round(10)},{15,Round(10)},{16,Round(10)},
					{12,Round(11)},{12,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},{15,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		case 27:
			// Index 27 has ten rows at step 11: two of id 11, one of id 12, two each of ids 13 and
			// 14, one of id 15, and two of id 16.
			curguanka_enemy=new int[][]{{11,Round(0)},{12,Round(1)},{15,Round(2)},{14,Round(2)},{12,Round(3)},{11,Round(3)},
					{15,Round(3)},{11,Round(4)},{12,Round(4)},{10,Round(4)},{14,Round(4)},{14,Round(4)},
					{12,Round(5)},{13,Round(5)},{14,Round(5)},{15,Round(5)},{12,Round(6)},{10,Round(6)},
					{13,Round(6)},{14,Round(6)},{14,Round(6)},{15,Round(6)},{15,Round(6)},{11,Round(7)},{12,Round(7)},
					{12,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},{15,Round(7)},{11,Round(8)},
					{12,Round(8)},{10,Round(8)},{13,Round(8)},{14,Round(8)},{14,Round(8)},{15,Round(8)},{15,Round(8)},
					{16,Round(8)},{12,Round(9)},{12,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},
					{14,Round(9)},{14,Round(9)},{15,Round(9)},{11,Round(10)},{12,Round(10)},{12,Round(10)},
					{13,Round(10)},{14,Round(10)},{14,Round(10)},{14,Round(10)},{15,Round(10)},
					{15,Round(10)},{16,Round(10)},{11,Round(11)},{11,Round(11)},{12,Round(11)},
					{13,Round(11)},{13,Round(11)},{14,Round(11)},{14,Round(11)},{15,Round(11)},
					{16,Round(11)},{16,Round(11)}
			};
			break;
		case 28:
			// Index 28 is the only table whose first row uses id 14 rather than 10 or 11. Its
			// other rows follow the same id range, 10 to 16.
			curguanka_enemy=new int[][]{{14,Round(0)},{12,Round(1)},{13,Round(2)},{13,Round(3)},{15,Round(3)},
					{11,Round(4)},{12,Round(4)},{13,Round(4)},{14,Round(4)},{11,Round(5)},{12,Round(5)},{13,Round(5)},
					{14,Round(5)},{15,Round(5)},{12,Round(6)},{12,Round(6)},{13,Round(6)},{14,Round(6)},{14,Round(6)},{15,Round(6)},
					{11,Round(7)},{12,Round(7)},{10,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},
					{15,Round(7)},{15,Round(7)},{16,Round(7)},{12,Round(8)},{12,Round(8)},{10,Round(8)},
					{13,Round(8)},{13,Round(8)},{14,Round(8)},{16,Round(8)},{12,Round(9)},{12,Round(9)},
					{10,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{12,Round(10)},{12,Round(10)},{13,Round(10)},{13,Round(10)},{14,Round(10)},{14,Round(10)},
					{16,Round(10)},{16,Round(10)},{11,Round(11)},{12,Round(11)}, {10,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},
					{14,Round(11)},{15,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		case 29:
			// Index 29 is the last case handled. Its rows per line are 6+4+4+9+6+8+8+8+8+4, giving
			// 65 rows. Its final step, 11, has ten rows, three of them id 16.
			curguanka_enemy=new int[][]{{11,Round(0)},{15,Round(1)},{12,Round(2)},{11,Round(3)},{12,Round(3)},{15,Round(3)},
					{11,Round(4)},{12,Round(4)},{10,Round(4)},{14,Round(4)},
					{15,Round(4)},{11,Round(5)},{13,Round(5)},{13,Round(5)},
					{14,Round(5)},{14,Round(5)},{11,Round(6)},{12,Round(6)},{12,Round(6)},{10,Round(6)},{13,Round(6)},{14,Round(6)},{14,Round(6)},
					{12,Round(7)},{12,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{16,Round(7)},
					{11,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{14,Round(8)},{15,Round(8)},{15,Round(8)},{16,Round(8)},
					{11,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{14,Round(9)},{15,Round(9)},
					{16,Round(9)},{12,Round(10)},{12,Round(10)},{13,Round(10)},{14,Round(10)},{14,Round(10)},{15,Round(10)},{15,Round(10)},
					{16,Round(10)},{16,Round(10)},{11,Round(11)},{12,Round(11)},{12,Round(11)},{10,Round(11)},{13,Round(11)},{14,Round(11)},
					{15,Round(11)},{16,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		}
		// Returns the array from the matching case, or null when none matched. Because each call
		// builds a fresh array literal, changing the returned array does not affect what later
		// calls return.
		return curguanka_enemy;
	}
}
