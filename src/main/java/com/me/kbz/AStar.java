/*
 * Finds a 4-way path on a byte grid where only cells holding 0 can be walked. It keeps the open
 * and closed sets as per-cell arrays rather than a priority queue. setMap must be called first to
 * size those arrays. searchPath then resets the sets, seeds the start cell and expands the
 * lowest-scored open cell one step at a time, until the end cell is chosen or nothing is open.
 * Each cell records the direction it was entered from, and on success these are followed back from
 * the end to fill path, which getPath returns; negative changes which cell wins a tie.
 */
package com.me.kbz;

import java.util.Vector;

public class AStar {
	private byte[][] map;
	private int map_width;
	private int map_height;
	private boolean[][] closeList;
	/**
	 * Per cell, indexed [y][x]: slot 0 is the open flag, 1 the steps taken so far, 2 the distance
	 * part, 3 their sum used to pick the next cell, and 4 the direction of the move that entered
	 * the cell.
	 */
	private int[][][] openList;
	/**
	 * Number of cells whose open flag is set; addOpenList and removeOpenList keep it in step so
	 * the search can stop at 0.
	 */
	private int openListLength;
	private boolean negative;


	/**
	 * Rows of {x, y, dir} from start to end, where dir is the move taken to reach the next row and
	 * is 0 on the end row.
	 */
	private int[][] path;

	private static final byte EXIST = 1;
	private static final byte NOT_EXIST = 0;
	private static final byte COST = 3;
	private static final byte EXPENSE = 1;
	private static final byte DISTANCE = 2;
	private static final byte ISEXIST = 0;
	private static final byte FATHER_DIR = 4;
	/**
	 * Direction codes stored in slot 4; DIR_NULL marks a cell with no predecessor, such as the
	 * start.
	 */
	private static final byte DIR_NULL = 0;
	private static final byte DIR_UP = 4;
	private static final byte DIR_DOWN = 1;
	private static final byte DIR_LEFT = 2;
	private static final byte DIR_RIGHT = 3;

	private class Position {
		int x, y;
		byte dir;

		public Position(int x, int y, int dir) {
			this.x = x;
			this.y = y;
			this.dir =(byte)dir;
		}
	}

	private void addCloseList(int x_c, int y_c) {
		if (!closeList[y_c][x_c])
			closeList[y_c][x_c] = true;

	}

	/**
	 * Opens a passable, unclosed neighbour with the current cell as its parent. If the neighbour
	 * is already open, it is reparented only when the step count through the current cell is lower
	 * than the one it holds.
	 */
	private void addNewOpenList(int x_c, int y_c, int x_n, int y_n,
			byte fatherdir) {
		if (isCanPass(x_n, y_n)) {
			if (!isOpenListExist(x_n, y_n)) {
				addOpenList(x_n, y_n);
				setFatherDir(x_n, y_n, fatherdir);
				setCost(x_n, y_n, x_c, y_c);
			} else {
				int expenseTemp = openList[y_c][x_c][1] + getMapExpense();
				int costTemp = openList[y_n][x_n][1];
				if (expenseTemp < costTemp) {
					setFatherDir(x_n, y_n, fatherdir);
					setCost(x_n, y_n, x_c, y_c);
				}
			}
		}
	}

	private void addOpenList(int x, int y) {
		if (!isOpenListExist(x, y)) {
			setOpenListExist(x, y, EXIST);
			openListLength++;
		}
	}

	/**
	 * Recursive form of the search: each call expands one cell and then calls itself with the
	 * next, so stack depth grows with the number of cells expanded.
	 */
	private void aStar(int x_c, int y_c, int End_x, int End_y) {
		if (x_c == End_x && y_c == End_y) {
			Vector<Position> list = new Vector<Position>();
			list.addElement(new Position(End_x, End_y, 0));
			position(list, End_x, End_y);
			path = new int[list.size()][3];
			for (int i = 0; i < path.length; i++) {
				Position pot = list.elementAt(path.length - i - 1);
				path[i][0] = pot.x;
				path[i][1] = pot.y;
				path[i][2] = pot.dir;
			}
			return;
		} else {
			// The start cell is open on the first call, so this stops a later call where the
			// previous scan found no open cell and left x_c, y_c on an already closed cell.
			if (openListLength == 0) {
				return;
			}
			removeOpenList(x_c, y_c);
			addCloseList(x_c, y_c);
			addNewOpenList(x_c, y_c, x_c, y_c - 1, DIR_UP);
			addNewOpenList(x_c, y_c, x_c, y_c + 1, DIR_DOWN);
			addNewOpenList(x_c, y_c, x_c - 1, y_c, DIR_LEFT);
			addNewOpenList(x_c, y_c, x_c + 1, y_c, DIR_RIGHT);

			// Scans the whole grid for the open cell with the lowest slot 3. With strict >, the
			// first cell met keeps a tie, so the top-left scan favours upper-left cells and the
			// reversed scan favours lower-right ones.
			int cost = Integer.MAX_VALUE;
			if (negative) {
				for (int i = map_height - 1; i >= 0; i--) {
					for (int j = map_width - 1; j >= 0; j--) {
						if (isOpenListExist(j, i) && cost > getCost(j, i)) {
							cost = getCost(j, i);
							x_c = j;
							y_c = i;
						}
					}
				}
			} else {
				for (int i = 0; i < map_height; i++) {
					for (int j = 0; j < map_width; j++) {
						if (isOpenListExist(j, i) && cost > getCost(j, i)) {
							cost = getCost(j, i);
							x_c = j;
							y_c = i;
						}
					}
				}
			}
			aStar(x_c, y_c, End_x, End_y);
		}
	}

	/**
	 * Loop form of the same search; it checks for the end cell or an empty open set before
	 * expanding, then builds path the same way.
	 */
	private void aStars(int x_c, int y_c, int End_x, int End_y) {
		while (true) {
			if (x_c == End_x && y_c == End_y) {
				break;
			} else if (openListLength == 0) {
				break;
			}
			removeOpenList(x_c, y_c);
			addCloseList(x_c, y_c);
			addNewOpenList(x_c, y_c, x_c, y_c - 1, DIR_UP);
			addNewOpenList(x_c, y_c, x_c, y_c + 1, DIR_DOWN);
			addNewOpenList(x_c, y_c, x_c - 1, y_c, DIR_LEFT);
			addNewOpenList(x_c, y_c, x_c + 1, y_c, DIR_RIGHT);
			int cost = Integer.MAX_VALUE;
			if (negative) {
				for (int i = map_height - 1; i >= 0; i--) {
					for (int j = map_width - 1; j >= 0; j--) {
						if (isOpenListExist(j, i) && cost > getCost(j, i)) {
							cost = getCost(j, i);
							x_c = j;
							y_c = i;
						}
					}
				}
			} else {
				for (int i = 0; i < map_height; i++) {
					for (int j = 0; j < map_width; j++) {
						if (isOpenListExist(j, i) && cost > getCost(j, i)) {
							cost = getCost(j, i);
							x_c = j;
							y_c = i;
						}
					}
				}
			}
		}
		if (x_c == End_x && y_c == End_y) {
			Vector<Position> list = new Vector<Position>();
			list.addElement(new Position(End_x, End_y, 0));
			position(list, End_x, End_y);
			path = new int[list.size()][3];
			byte len = (byte) path.length;
			for (int i = 0; i < len; i++) {
				Position pot = list.elementAt(len - i - 1);
				path[i][0] = pot.x;
				path[i][1] = pot.y;
				path[i][2] = pot.dir;
			}
			return;
		}
		if (openListLength == 0) {
			return;
		}
	}

	private int getCost(int x, int y) {
		return openList[y][x][COST];
	}

	private int getDistance(int x_c, int y_c, int x_e, int y_e) {
		return Math.abs(x_c - x_e) + Math.abs(y_c - y_e);
	}

	/**
	 * Every step costs 1.
	 */
	private int getMapExpense() {
		return EXPENSE;

	}

	/**
	 * Clears every open flag and parent, and gives each cell an initial score of 1 plus its
	 * Manhattan distance to the end.
	 */
	private void initOpenList(int x_e, int y_e) {
		for (int i = 0; i < map_height; i++)
			for (int j = 0; j < map_width; j++) {
				openList[i][j][ISEXIST] = NOT_EXIST;
				openList[i][j][1] = getMapExpense();
				openList[i][j][2] = getDistance(j, i, x_e, y_e);
				openList[i][j][3] = openList[i][j][1] + openList[i][j][2];
				openList[i][j][FATHER_DIR] = DIR_NULL;
			}
	}


	private boolean isCanPass(int x, int y) {
		return x >= 0 && x < map_width && y >= 0 && y < map_height
				&& isMapCanMove(x, y) && !isInCloseList(x, y);
	}

	private boolean isInCloseList(int x, int y) {
		return closeList[y][x];
	}

	private boolean isMapCanMove(int x, int y) {
		// Only 0 is walkable; any other value blocks.
		return map[y][x] == 0;
	}

	private boolean isOpenListExist(int x, int y) {
		return openList[y][x][ISEXIST] == EXIST;
	}

	// Walks back from (x, y) through the stored father directions, collecting each step
	private void position(Vector<Position> list, int x, int y) {
		Position newxy = null;
		int xx = x, yy = y;
		// Slot 4 holds the move into this cell, so the predecessor lies opposite: DIR_DOWN means
		// it came from y-1. The start is closed before any neighbour is added, so it never gets a
		// parent and ends the walk. Example: start (0,0), end (1,0) gives the end DIR_RIGHT and
		// predecessor (0,0) with dir 3, and the start's DIR_NULL then stops the walk; reversed,
		// path is {0,0,3},{1,0,0}.
		switch (openList[yy][xx][FATHER_DIR]) {
		case DIR_NULL:
			return;
		case DIR_DOWN:
			newxy = new Position(xx, yy - 1, DIR_DOWN);
			break;
		case DIR_LEFT:
			newxy = new Position(xx + 1, yy, DIR_LEFT);
			break;
		case DIR_RIGHT:
			newxy = new Position(xx - 1, yy, DIR_RIGHT);
			break;
		case DIR_UP:
			newxy = new Position(xx, yy + 1, DIR_UP);
			break;
		default:
			break;
		}
		list.addElement(newxy);
		position(list, newxy.x, newxy.y);
	}

	private void removeCloseList(int x_c, int y_c) {
		if (closeList[y_c][x_c]) {
			closeList[y_c][x_c] = false;
		}
	}

	private void removeOpenList(int x, int y) {
		if (isOpenListExist(x, y)) {
			setOpenListExist(x, y, NOT_EXIST);
			openListLength--;
		}
	}

	private void setCost(int x_n, int y_n, int x_c, int y_c) {
		openList[y_n][x_n][1] = openList[y_c][x_c][1] + getMapExpense();
		openList[y_n][x_n][2] = getDistance(x_n, y_n, x_c, y_c);
		openList[y_n][x_n][3] = openList[y_n][x_n][1] + openList[y_n][x_n][DISTANCE];
	}

	private void setFatherDir(int x, int y, byte dir) {
		openList[y][x][FATHER_DIR] = dir;
	}

	private void setOpenListExist(int x, int y, byte bool) {
		openList[y][x][ISEXIST] = bool;
	}

	public int[][] getPath() {
		return path;
	}

	public void negative(boolean bool) {
		negative = bool;
	}

	/**
	 * path is not cleared here, so after a search that finds no route getPath still returns the
	 * previous result, or null after setMap.
	 */
	public void searchPath(int x_s, int y_s, int x_e, int y_e) {
		closeList = new boolean[map_height][map_width];
		openListLength = 0;
		initOpenList(x_e, y_e);
		addOpenList(x_s, y_s);
		aStar(x_s, y_s, x_e, y_e);
	}

	/**
	 * Keeps the given array itself, takes the width from row 0 and allocates the search arrays, so
	 * it must come before searchPath.
	 */
	public void setMap(byte[][] map) {
		this.map = map;
		map_width = this.map[0].length;
		map_height = this.map.length;
		closeList = new boolean[map_height][map_width];
		openList = new int[map_height][map_width][5];
		openListLength = 0;
		path = null;
	}

	/**
	 * Writes the cell and returns true when x is below row 0's length and y below the row count;
	 * otherwise it leaves the map as it is and returns false.
	 */
	public boolean setMapVale(int x, int y, int val) {
		boolean bool = false;
		if (x < map[0].length && y < map.length) {
			map[y][x] = (byte) val;
			bool = true;
		}
		return bool;
	}

}
