/*
 * Stores per-name game statistics and head-to-head tallies in a local SQLite file on Android. The
 * constructor resolves the file path into a static field and forces the tables to be created.
 * Every other method then opens its own read-write connection to that path, runs raw SQL and
 * closes it before returning. The two record methods insert or accumulate one wide Stats row per
 * name, split into Fin and NoFin column blocks, while recordVersus grows the VS tables by one row
 * and one J column per new name. The getters return one array entry per selected Stats or VS row,
 * read by fixed column position.
 */
package com.BelveTro.Parchis;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Uses SQLiteOpenHelper in the shown code only for creating the file and running onCreate. All
 * reads and writes go through SQLiteDatabase.openDatabase on the stored path, not through the
 * helper's own connection.
 */
public class StatsDatabase extends SQLiteOpenHelper {

	/**
	 * File name shared by the helper constructor and by every direct openDatabase call, so both
	 * reach the same file.
	 */
	private static String databaseName = "Stats.db";
	/**
	 * Static, so one value serves all instances. The constructor replaces this initial value with
	 * the parent folder of the context's database path plus a trailing slash, and each method
	 * concatenates it with databaseName. Construct an instance before calling any other method so
	 * the path is resolved.
	 */
	private static String databaseDirectory = "/data/data/com.example.Parchis/databases/";

	/**
	 * Passes version 1 to the helper, so onCreate runs when the file is new and onUpgrade never
	 * sees a higher version.
	 */
	public StatsDatabase(Context context) {
		super(context, databaseName, null, 1);
		// getDatabasePath returns the full file path. Its parent plus a slash is the folder that
		// the later string concatenations with databaseName expect.
		databaseDirectory = context.getDatabasePath(databaseName).getParent() + "/";
		// Opening and closing once makes the helper create the file and run onCreate now. Without
		// this, the later openDatabase calls with OPEN_READWRITE, which do not create a missing
		// file, would fail on a fresh install.
		getWritableDatabase().close();
	}

	/**
	 * Returns how many Stats rows match the tableros filter. Any failure in the query leaves the
	 * result at 0 instead of throwing.
	 */
	public int countGames(int tableros) {
		int res = 0;
		Cursor cur = null;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		String query;
		// tableros 0 counts every row. Values 3 to 6 build a column name and count only rows where
		// that count is above zero; for example, 4 gives "Select * from Stats WHERE
		// T4PartidasIniciadas > 0".
		if (tableros == 0) {
			query = "Select * from Stats";
		} else {
			query = "Select * from Stats WHERE T" + tableros
					+ "PartidasIniciadas > 0";
		}
		// getCount on the returned cursor gives the row total. The empty catch means a query that
		// fails, such as one naming a column Stats lacks, returns 0.
		try {
			cur = db.rawQuery(query, null);
			res = cur.getCount();
		} catch (Exception e) {
		}
		// If rawQuery threw, cur is still null and close throws NullPointerException. This catch
		// absorbs it, so the database still gets closed below.
		try {
			cur.close();
		} catch (Exception e) {
		}
		try {
			db.close();
		} catch (Exception e) {
		}
		return res;
	}

	/**
	 * Adds one to the tally for the pair gan and lost, first in table VS and then in the table
	 * named VS followed by jugadores, creating rows and columns for names not seen before. Each
	 * table keeps a rule: the k-th inserted name gets _id k (autoincrement from 1, and this class
	 * never deletes) and owns column Jk. So the number of J columns always equals the row count.
	 */
	public void recordVersus(int jugadores, String gan, String lost) {

		SQLiteDatabase db;
		Cursor curTodos, curGan, curLost;
		int cantidadN, ganId;

		db = SQLiteDatabase.openDatabase(databaseDirectory + databaseName,
				null, SQLiteDatabase.OPEN_READWRITE);

		// The row count doubles as the number of J columns so far and gives the number for the
		// next column. For example, 3 rows means J1 to J3 exist, and a new name gets J4.
		curTodos = db.rawQuery("Select * from VS", null);
		cantidadN = curTodos.getCount();
		curTodos.close();
		curGan = db.rawQuery("Select * from VS WHERE LISTANOMBRES = ?",
				new String[] { gan });
		curGan.moveToFirst();
		// A missing name gets a new J column, which defaults every existing row's tally to 0, and
		// a new row whose _id matches that column number. Both steps must stay paired to keep ids
		// and columns aligned.
		if (curGan.getCount() == 0) {
			// si no existe el nombre
			cantidadN = cantidadN + 1;
			db.execSQL("ALTER TABLE VS ADD COLUMN 'J" + cantidadN
					+ "' INTEGER DEFAULT 0");
			db.execSQL("INSERT INTO 'VS' ('LISTANOMBRES') VALUES  (?)",
					new Object[] { gan });
		}
		curGan.close();
		// cantidadN already includes any column just added for gan, so a new lost gets the next
		// number. For example, with an empty table and both names new, gan gets J1 and lost gets
		// J2.
		curLost = db.rawQuery("Select * from VS WHERE LISTANOMBRES = ?",
				new String[] { lost });
		curLost.moveToFirst();
		if (curLost.getCount() == 0) {
			// si no existe el nombre
			cantidadN = cantidadN + 1;
			db.execSQL("ALTER TABLE VS ADD COLUMN 'J" + cantidadN
					+ "' INTEGER DEFAULT 0");
			db.execSQL("INSERT INTO 'VS' ('LISTANOMBRES') VALUES  (?)",
					new Object[] { lost });
		}
		curLost.close();

		// Queried again because gan may have just been inserted. Column 0 is _id, which equals
		// gan's J column number.
		curGan = db.rawQuery("Select * from VS WHERE LISTANOMBRES = ?",
				new String[] { gan });
		curGan.moveToFirst();
		ganId = curGan.getInt(0);
		curGan.close();

		curLost = db.rawQuery("Select * from VS WHERE LISTANOMBRES = ?",
				new String[] { lost });
		curLost.moveToFirst();
		// Updates only when lost has exactly one row. The cell index is ganId + 1 because _id and
		// LISTANOMBRES take indexes 0 and 1, so J1 sits at index 2; for example, ganId 3 reads
		// index 4, which is column J3.
		if (curLost.getCount() == 1) {
			int victorias = curLost.getInt(ganId + 1);
			victorias++;
			// Writes the incremented value into column J followed by ganId in lost's row. Row r,
			// column Jk therefore counts the calls whose lost is r's name and whose gan has _id k.
			db.execSQL("UPDATE VS SET 'J" + ganId + "' = " + victorias
					+ " WHERE LISTANOMBRES = ?", new Object[] { lost });
		}
		curLost.close();

		// Repeats the same steps on the table named VS plus jugadores, for example VS4. jugadores
		// must be 3 to 6 to match a table created in onCreate. That table's ids and columns are
		// numbered independently of VS, so counts and ganId are looked up again.
		curTodos = db.rawQuery("Select * from VS" + jugadores, null);
		cantidadN = curTodos.getCount();
		curTodos.close();
		curGan = db.rawQuery("Select * from VS" + jugadores
				+ " WHERE LISTANOMBRES = ?", new String[] { gan });
		curGan.moveToFirst();
		if (curGan.getCount() == 0) {
			// si no existe el nombre
			cantidadN = cantidadN + 1;
			db.execSQL("ALTER TABLE VS" + jugadores + " ADD COLUMN 'J" + cantidadN
					+ "' INTEGER DEFAULT 0");
			db.execSQL("INSERT INTO 'VS" + jugadores
					+ "' ('LISTANOMBRES') VALUES  (?)", new Object[] { gan });
		}
		curGan.close();
		curLost = db.rawQuery("Select * from VS" + jugadores
				+ " WHERE LISTANOMBRES = ?", new String[] { lost });
		curLost.moveToFirst();
		if (curLost.getCount() == 0) {
			// si no existe el nombre
			cantidadN = cantidadN + 1;
			db.execSQL("ALTER TABLE VS" + jugadores + " ADD COLUMN 'J" + cantidadN
					+ "' INTEGER DEFAULT 0");
			db.execSQL("INSERT INTO 'VS" + jugadores
					+ "' ('LISTANOMBRES') VALUES  (?)", new Object[] { lost });
		}
		curLost.close();

		curGan = db.rawQuery("Select * from VS" + jugadores
				+ " WHERE LISTANOMBRES = ?", new String[] { gan });
		curGan.moveToFirst();
		ganId = curGan.getInt(0);
		curGan.close();

		curLost = db.rawQuery("Select * from VS" + jugadores
				+ " WHERE LISTANOMBRES = ?", new String[] { lost });
		curLost.moveToFirst();
		if (curLost.getCount() == 1) {
			int victorias = curLost.getInt(ganId + 1);
			victorias++;
			db.execSQL("UPDATE VS" + jugadores + " SET 'J" + ganId + "' = " + victorias
					+ " WHERE LISTANOMBRES = ?", new Object[] { lost });
		}
		curLost.close();
		db.close();
	}

	/**
	 * Adds one game's results for nombre in the finished-game layout. The three totals and the T
	 * block chosen by jugadores are summed, and lugar, vecesMata, vecesMatado and puntos go into
	 * that block's Fin columns. NoFin columns keep their stored values, or are zero for a new
	 * name.
	 */
	public void recordPlayerStats(String nombre, int partidasIniciadas,
			int partidasFinalizadas, int partidasAbandonadas, int jugadores,
			int tableroIniciadas, int tableroFinalizadas,
			int tableroAbandonadas, int lugar, int vecesMata, int vecesMatado,
			int puntos) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery("Select * from Stats WHERE Nombre = ?",
				new String[] { nombre });
		int existe = cur.getCount();
		cur.close();
		// The first call for a name inserts a full row; later calls read that row and add to it.
		if (existe == 0) {
			// si no existe el nombre
			Cursor curTodos = db.rawQuery("SELECT * FROM Stats", null);
			int t3Iniciadas = 0;
			int t3Finalizadas = 0;
			int t3Abandonadas = 0;
			int t4Iniciadas = 0;
			int t4Finalizadas = 0;
			int t4Abandonadas = 0;
			int t5Iniciadas = 0;
			int t5Finalizadas = 0;
			int t5Abandonadas = 0;
			int t6Iniciadas = 0;
			int t6Finalizadas = 0;
			int t6Abandonadas = 0;
			int finT3Veces1 = 0;
			int finT3Veces2 = 0;
			int finT3Veces3 = 0;
			int finT3Mata = 0;
			int finT3Matado = 0;
			int finT3Puntos = 0;
			int finT4Veces1 = 0;
			int finT4Veces2 = 0;
			int finT4Veces3 = 0;
			int finT4Veces4 = 0;
			int finT4Mata = 0;
			int finT4Matado = 0;
			int finT4Puntos = 0;
			int finT5Veces1 = 0;
			int finT5Veces2 = 0;
			int finT5Veces3 = 0;
			int finT5Veces4 = 0;
			int finT5Veces5 = 0;
			int finT5Mata = 0;
			int finT5Matado = 0;
			int finT5Puntos = 0;
			int finT6Veces1 = 0;
			int finT6Veces2 = 0;
			int finT6Veces3 = 0;
			int finT6Veces4 = 0;
			int finT6Veces5 = 0;
			int finT6Veces6 = 0;
			int finT6Mata = 0;
			int finT6Matado = 0;
			int finT6Puntos = 0;
			// Only the block matching jugadores receives values. Any other jugadores value leaves
			// all twelve board counts and every Fin counter at 0, while the three totals are still
			// stored.
			switch (jugadores) {
			case 3:
				t3Iniciadas = tableroIniciadas;
				t3Finalizadas = tableroFinalizadas;
				t3Abandonadas = tableroAbandonadas;
				// Places become one-hot counters. For example, lugar 2 in a T3 game sets
				// FinT3veces2 to 1 and the other two to 0, and a lugar above the block size sets
				// none.
				finT3Veces1 = lugar == 1 ? 1 : 0;
				finT3Veces2 = lugar == 2 ? 1 : 0;
				finT3Veces3 = lugar == 3 ? 1 : 0;
				finT3Mata = vecesMata;
				finT3Matado = vecesMatado;
				finT3Puntos = puntos;
				break;
			case 4:
				t4Iniciadas = tableroIniciadas;
				t4Finalizadas = tableroFinalizadas;
				t4Abandonadas = tableroAbandonadas;
				finT4Veces1 = lugar == 1 ? 1 : 0;
				finT4Veces2 = lugar == 2 ? 1 : 0;
				finT4Veces3 = lugar == 3 ? 1 : 0;
				finT4Veces4 = lugar == 4 ? 1 : 0;
				finT4Mata = vecesMata;
				finT4Matado = vecesMatado;
				finT4Puntos = puntos;
				break;
			case 5:
				t5Iniciadas = tableroIniciadas;
				t5Finalizadas = tableroFinalizadas;
				t5Abandonadas = tableroAbandonadas;
				finT5Veces1 = lugar == 1 ? 1 : 0;
				finT5Veces2 = lugar == 2 ? 1 : 0;
				finT5Veces3 = lugar == 3 ? 1 : 0;
				finT5Veces4 = lugar == 4 ? 1 : 0;
				finT5Veces5 = lugar == 5 ? 1 : 0;
				finT5Mata = vecesMata;
				finT5Matado = vecesMatado;
				finT5Puntos = puntos;
				break;
			case 6:
				t6Iniciadas = tableroIniciadas;
				t6Finalizadas = tableroFinalizadas;
				t6Abandonadas = tableroAbandonadas;
				finT6Veces1 = lugar == 1 ? 1 : 0;
				finT6Veces2 = lugar == 2 ? 1 : 0;
				finT6Veces3 = lugar == 3 ? 1 : 0;
				finT6Veces4 = lugar == 4 ? 1 : 0;
				finT6Veces5 = lugar == 5 ? 1 : 0;
				finT6Veces6 = lugar == 6 ? 1 : 0;
				finT6Mata = vecesMata;
				finT6Matado = vecesMatado;
				finT6Puntos = puntos;
				break;
			default:
				break;
			}
			// Builds a 76-value INSERT in this order: Nombre through the ? placeholder, 3 totals,
			// 12 board counts, 30 Fin values (6+7+8+9 for T3 to T6), then 30 NoFin zeros. Numbers
			// are appended as quoted text, which SQLite stores as integers because the columns are
			// declared integer. Values must follow the column list order exactly.
			String sql = new StringBuilder(
					"INSERT INTO Stats (Nombre, TotalPartidasIniciadas, TotalPartidasFinalizadas, TotalPartidasAbandonadas,T3PartidasIniciadas,T3PartidasFinalizadas,T3PartidasAbandonadas,T4PartidasIniciadas,T4PartidasFinalizadas,T4PartidasAbandonadas,T5PartidasIniciadas,T5PartidasFinalizadas,T5PartidasAbandonadas,T6PartidasIniciadas,T6PartidasFinalizadas,T6PartidasAbandonadas,FinT3veces1, FinT3veces2, FinT3veces3, FinT3vecesmata, FinT3vecesmatado, FinT3PuntosMedia,FinT4veces1, FinT4veces2, FinT4veces3, FinT4veces4, FinT4vecesmata, FinT4vecesmatado, FinT4PuntosMedia,FinT5veces1, FinT5veces2, FinT5veces3, FinT5veces4, FinT5veces5, FinT5vecesmata, FinT5vecesmatado, FinT5PuntosMedia,FinT6veces1, FinT6veces2, FinT6veces3, FinT6veces4, FinT6veces5, FinT6veces6, FinT6vecesmata, FinT6vecesmatado, FinT6PuntosMedia,NoFinT3veces1, NoFinT3veces2, NoFinT3veces3, NoFinT3vecesmata, NoFinT3vecesmatado, NoFinT3PuntosMedia,NoFinT4veces1, NoFinT4veces2, NoFinT4veces3, NoFinT4veces4, NoFinT4vecesmata, NoFinT4vecesmatado, NoFinT4PuntosMedia,NoFinT5veces1, NoFinT5veces2, NoFinT5veces3, NoFinT5veces4, NoFinT5veces5, NoFinT5vecesmata, NoFinT5vecesmatado, NoFinT5PuntosMedia,NoFinT6veces1, NoFinT6veces2, NoFinT6veces3, NoFinT6veces4, NoFinT6veces5, NoFinT6veces6, NoFinT6vecesmata, NoFinT6vecesmatado, NoFinT6PuntosMedia) VALUES (?,")
					.append("'").append(partidasIniciadas).append("',")
					.append("'").append(partidasFinalizadas).append("',")
					.append("'").append(partidasAbandonadas).append("',")
					.append("'").append(t3Iniciadas).append("', '")
					.append(t3Finalizadas).append("','").append(t3Abandonadas)
					.append("',")
					.append("'").append(t4Iniciadas).append("', '")
					.append(t4Finalizadas).append("','").append(t4Abandonadas)
					.append("',")
					.append("'").append(t5Iniciadas).append("', '")
					.append(t5Finalizadas).append("','").append(t5Abandonadas)
					.append("',")
					.append("'").append(t6Iniciadas).append("', '")
					.append(t6Finalizadas).append("','").append(t6Abandonadas)
					.append("',")
					.append("'").append(finT3Veces1).append("', '")
					.append(finT3Veces2).append("','").append(finT3Veces3)
					.append("','").append(finT3Mata).append("','")
					.append(finT3Matado).append("','").append(finT3Puntos)
					.append("',")
					.append("'").append(finT4Veces1).append("', '")
					.append(finT4Veces2).append("','").append(finT4Veces3)
					.append("','").append(finT4Veces4).append("','")
					.append(finT4Mata).append("','").append(finT4Matado)
					.append("','").append(finT4Puntos).append("',")
					.append("'").append(finT5Veces1).append("', '")
					.append(finT5Veces2).append("','").append(finT5Veces3)
					.append("','").append(finT5Veces4).append("','")
					.append(finT5Veces5).append("','").append(finT5Mata)
					.append("','").append(finT5Matado).append("','")
					.append(finT5Puntos).append("',")
					.append("'").append(finT6Veces1).append("', '")
					.append(finT6Veces2).append("','").append(finT6Veces3)
					.append("','").append(finT6Veces4).append("','")
					.append(finT6Veces5).append("','").append(finT6Veces6)
					.append("','").append(finT6Mata).append("','")
					.append(finT6Matado).append("','").append(finT6Puntos)
					.append("',")
					// partidas no finalizadas a cero
					.append("'0', '0','0','0','0','0',")
					.append("'0', '0','0','0','0','0','0',")
					.append("'0', '0','0','0','0','0','0','0',")
					.append("'0', '0','0','0','0','0','0','0','0')")
					.toString();
			curTodos.close();
			// nombre is bound as a parameter rather than appended, so quotes inside a name do not
			// change the statement text.
			db.execSQL(sql, new Object[] { nombre });
		} else {
			// si existe el nombre, se suman los nuevos datos
			Cursor curJugador = db.rawQuery(
					"SELECT * FROM Stats WHERE Nombre = ?",
					new String[] { nombre });
			curJugador.moveToFirst();
			// Column 0 is _id, an integer primary key and therefore SQLite's rowid, so the update
			// below can target it with rowid=.
			long rowId = curJugador.getLong(0);
			curJugador.getString(1);
			// Positions follow onCreate's column order: 2-4 totals, 5-16 three counts each for T3
			// to T6, 17-22 FinT3, 23-29 FinT4, 30-37 FinT5, 38-46 FinT6, and 47-76 the NoFin
			// blocks in the same shape. Adding or reordering a column in onCreate shifts every
			// index here and in all getters.
			int totalIniciadas = curJugador.getInt(2);
			int totalFinalizadas = curJugador.getInt(3);
			int totalAbandonadas = curJugador.getInt(4);
			int t3Iniciadas = curJugador.getInt(5);
			int t3Finalizadas = curJugador.getInt(6);
			int t3Abandonadas = curJugador.getInt(7);
			int t4Iniciadas = curJugador.getInt(8);
			int t4Finalizadas = curJugador.getInt(9);
			int t4Abandonadas = curJugador.getInt(10);
			int t5Iniciadas = curJugador.getInt(11);
			int t5Finalizadas = curJugador.getInt(12);
			int t5Abandonadas = curJugador.getInt(13);
			int t6Iniciadas = curJugador.getInt(14);
			int t6Finalizadas = curJugador.getInt(15);
			int t6Abandonadas = curJugador.getInt(16);
			int finT3Veces1 = curJugador.getInt(17);
			int finT3Veces2 = curJugador.getInt(18);
			int finT3Veces3 = curJugador.getInt(19);
			int finT3Mata = curJugador.getInt(20);
			int finT3Matado = curJugador.getInt(21);
			int finT3Puntos = curJugador.getInt(22);
			int finT4Veces1 = curJugador.getInt(23);
			int finT4Veces2 = curJugador.getInt(24);
			int finT4Veces3 = curJugador.getInt(25);
			int finT4Veces4 = curJugador.getInt(26);
			int finT4Mata = curJugador.getInt(27);
			int finT4Matado = curJugador.getInt(28);
			int finT4Puntos = curJugador.getInt(29);
			int finT5Veces1 = curJugador.getInt(30);
			int finT5Veces2 = curJugador.getInt(31);
			int finT5Veces3 = curJugador.getInt(32);
			int finT5Veces4 = curJugador.getInt(33);
			int finT5Veces5 = curJugador.getInt(34);
			int finT5Mata = curJugador.getInt(35);
			int finT5Matado = curJugador.getInt(36);
			int finT5Puntos = curJugador.getInt(37);
			int finT6Veces1 = curJugador.getInt(38);
			int finT6Veces2 = curJugador.getInt(39);
			int finT6Veces3 = curJugador.getInt(40);
			int finT6Veces4 = curJugador.getInt(41);
			int finT6Veces5 = curJugador.getInt(42);
			int finT6Veces6 = curJugador.getInt(43);
			int finT6Mata = curJugador.getInt(44);
			int finT6Matado = curJugador.getInt(45);
			int finT6Puntos = curJugador.getInt(46);
			int noFinT3Veces1 = curJugador.getInt(47);
			int noFinT3Veces2 = curJugador.getInt(48);
			int noFinT3Veces3 = curJugador.getInt(49);
			int noFinT3Mata = curJugador.getInt(50);
			int noFinT3Matado = curJugador.getInt(51);
			int noFinT3Puntos = curJugador.getInt(52);
			int noFinT4Veces1 = curJugador.getInt(53);
			int noFinT4Veces2 = curJugador.getInt(54);
			int noFinT4Veces3 = curJugador.getInt(55);
			int noFinT4Veces4 = curJugador.getInt(56);
			int noFinT4Mata = curJugador.getInt(57);
			int noFinT4Matado = curJugador.getInt(58);
			int noFinT4Puntos = curJugador.getInt(59);
			int noFinT5Veces1 = curJugador.getInt(60);
			int noFinT5Veces2 = curJugador.getInt(61);
			int noFinT5Veces3 = curJugador.getInt(62);
			int noFinT5Veces4 = curJugador.getInt(63);
			int noFinT5Veces5 = curJugador.getInt(64);
			int noFinT5Mata = curJugador.getInt(65);
			int noFinT5Matado = curJugador.getInt(66);
			int noFinT5Puntos = curJugador.getInt(67);
			int noFinT6Veces1 = curJugador.getInt(68);
			int noFinT6Veces2 = curJugador.getInt(69);
			int noFinT6Veces3 = curJugador.getInt(70);
			int noFinT6Veces4 = curJugador.getInt(71);
			int noFinT6Veces5 = curJugador.getInt(72);
			int noFinT6Veces6 = curJugador.getInt(73);
			int noFinT6Mata = curJugador.getInt(74);
			int noFinT6Matado = curJugador.getInt(75);
			int noFinT6Puntos = curJugador.getInt(76);
			curJugador.close();
			// Totals are summed regardless of jugadores, so they grow even when jugadores matches
			// no block.
			totalIniciadas += partidasIniciadas;
			totalFinalizadas += partidasFinalizadas;
			totalAbandonadas += partidasAbandonadas;
			switch (jugadores) {
			case 3:
				t3Iniciadas += tableroIniciadas;
				t3Finalizadas += tableroFinalizadas;
				t3Abandonadas += tableroAbandonadas;
				// The place counter is increased whether or not this call counts the game as
				// finished. Only the points mean depends on finishing.
				if (lugar == 1) {
					finT3Veces1++;
				}
				if (lugar == 2) {
					finT3Veces2++;
				}
				if (lugar == 3) {
					finT3Veces3++;
				}
				finT3Mata += vecesMata;
				finT3Matado += vecesMatado;
				// media de puntos de las partidas finalizadas
				if (tableroIniciadas == 1 && tableroFinalizadas == 1) {
					// Running mean over finished T3 games. t3Finalizadas already includes this
					// game, so the old mean is weighted by one less. For example, old mean 40 over
					// 2 games plus puntos 55 gives (40*2+55)/3 = 45; integer division truncates,
					// so 41 then 50 gives 132/3 = 44. It runs only when this call passes exactly
					// one started and one finished game.
					if (t3Finalizadas > 0) {
						finT3Puntos = (finT3Puntos * (t3Finalizadas - 1) + puntos)
								/ t3Finalizadas;
					} else {
						// With zero finished games there is nothing to average, and this branch
						// keeps the division away from zero.
						finT3Puntos = 0;
					}
				}
				break;
			case 4:
				t4Iniciadas += tableroIniciadas;
				t4Finalizadas += tableroFinalizadas;
				t4Abandonadas += tableroAbandonadas;
				if (lugar == 1) {
					finT4Veces1++;
				}
				if (lugar == 2) {
					finT4Veces2++;
				}
				if (lugar == 3) {
					finT4Veces3++;
				}
				if (lugar == 4) {
					finT4Veces4++;
				}
				finT4Mata += vecesMata;
				finT4Matado += vecesMatado;
				// Same running mean for T4, weighted by t4Finalizadas after this game was added.
				if (tableroIniciadas == 1 && tableroFinalizadas == 1) {
					if (t4Finalizadas > 0) {
						finT4Puntos = (finT4Puntos * (t4Finalizadas - 1) + puntos)
								/ t4Finalizadas;
					} else {
						finT4Puntos = 0;
					}
				}
				break;
			case 5:
				t5Iniciadas += tableroIniciadas;
				t5Finalizadas += tableroFinalizadas;
				t5Abandonadas += tableroAbandonadas;
				if (lugar == 1) {
					finT5Veces1++;
				}
				if (lugar == 2) {
					finT5Veces2++;
				}
				if (lugar == 3) {
					finT5Veces3++;
				}
				if (lugar == 4) {
					finT5Veces4++;
				}
				if (lugar == 5) {
					finT5Veces5++;
				}
				finT5Mata += vecesMata;
				finT5Matado += vecesMatado;
				// Same running mean for T5, using the updated t5Finalizadas as divisor.
				if (tableroIniciadas == 1 && tableroFinalizadas == 1) {
					if (t5Finalizadas > 0) {
						finT5Puntos = (finT5Puntos * (t5Finalizadas - 1) + puntos)
								/ t5Finalizadas;
					} else {
						finT5Puntos = 0;
					}
				}
				break;
			case 6:
				t6Iniciadas += tableroIniciadas;
				t6Finalizadas += tableroFinalizadas;
				t6Abandonadas += tableroAbandonadas;
				if (lugar == 1) {
					finT6Veces1++;
				}
				if (lugar == 2) {
					finT6Veces2++;
				}
				if (lugar == 3) {
					finT6Veces3++;
				}
				if (lugar == 4) {
					finT6Veces4++;
				}
				if (lugar == 5) {
					finT6Veces5++;
				}
				if (lugar == 6) {
					finT6Veces6++;
				}
				finT6Mata += vecesMata;
				finT6Matado += vecesMatado;
				// Same running mean for T6, using the updated t6Finalizadas as divisor.
				if (tableroIniciadas == 1 && tableroFinalizadas == 1) {
					if (t6Finalizadas > 0) {
						finT6Puntos = (finT6Puntos * (t6Finalizadas - 1) + puntos)
								/ t6Finalizadas;
					} else {
						finT6Puntos = 0;
					}
				}
				break;
			default:
				break;
			}
			// Puts all 75 data columns, including unchanged ones, so the update rewrites the row
			// with the values just read plus this call's additions. Nombre and _id are not
			// touched.
			ContentValues values = new ContentValues();
			values.put("TotalPartidasIniciadas", totalIniciadas);
			values.put("TotalPartidasFinalizadas", totalFinalizadas);
			values.put("TotalPartidasAbandonadas", totalAbandonadas);
			values.put("T3PartidasIniciadas", t3Iniciadas);
			values.put("T3PartidasFinalizadas", t3Finalizadas);
			values.put("T3PartidasAbandonadas", t3Abandonadas);
			values.put("T4PartidasIniciadas", t4Iniciadas);
			values.put("T4PartidasFinalizadas", t4Finalizadas);
			values.put("T4PartidasAbandonadas", t4Abandonadas);
			values.put("T5PartidasIniciadas", t5Iniciadas);
			values.put("T5PartidasFinalizadas", t5Finalizadas);
			values.put("T5PartidasAbandonadas", t5Abandonadas);
			values.put("T6PartidasIniciadas", t6Iniciadas);
			values.put("T6PartidasFinalizadas", t6Finalizadas);
			values.put("T6PartidasAbandonadas", t6Abandonadas);
			values.put("FinT3veces1", finT3Veces1);
			values.put("FinT3veces2", finT3Veces2);
			values.put("FinT3veces3", finT3Veces3);
			values.put("FinT3vecesmata", finT3Mata);
			values.put("FinT3vecesmatado", finT3Matado);
			values.put("FinT3PuntosMedia", finT3Puntos);
			values.put("FinT4veces1", finT4Veces1);
			values.put("FinT4veces2", finT4Veces2);
			values.put("FinT4veces3", finT4Veces3);
			values.put("FinT4veces4", finT4Veces4);
			values.put("FinT4vecesmata", finT4Mata);
			values.put("FinT4vecesmatado", finT4Matado);
			values.put("FinT4PuntosMedia", finT4Puntos);
			values.put("FinT5veces1", finT5Veces1);
			values.put("FinT5veces2", finT5Veces2);
			values.put("FinT5veces3", finT5Veces3);
			values.put("FinT5veces4", finT5Veces4);
			values.put("FinT5veces5", finT5Veces5);
			values.put("FinT5vecesmata", finT5Mata);
			values.put("FinT5vecesmatado", finT5Matado);
			values.put("FinT5PuntosMedia", finT5Puntos);
			values.put("FinT6veces1", finT6Veces1);
			values.put("FinT6veces2", finT6Veces2);
			values.put("FinT6veces3", finT6Veces3);
			values.put("FinT6veces4", finT6Veces4);
			values.put("FinT6veces5", finT6Veces5);
			values.put("FinT6veces6", finT6Veces6);
			values.put("FinT6vecesmata", finT6Mata);
			values.put("FinT6vecesmatado", finT6Matado);
			values.put("FinT6PuntosMedia", finT6Puntos);
			values.put("NoFinT3veces1", noFinT3Veces1);
			values.put("NoFinT3veces2", noFinT3Veces2);
			values.put("NoFinT3veces3", noFinT3Veces3);
			values.put("NoFinT3vecesmata", noFinT3Mata);
			values.put("NoFinT3vecesmatado", noFinT3Matado);
			values.put("NoFinT3PuntosMedia", noFinT3Puntos);
			values.put("NoFinT4veces1", noFinT4Veces1);
			values.put("NoFinT4veces2", noFinT4Veces2);
			values.put("NoFinT4veces3", noFinT4Veces3);
			values.put("NoFinT4veces4", noFinT4Veces4);
			values.put("NoFinT4vecesmata", noFinT4Mata);
			values.put("NoFinT4vecesmatado", noFinT4Matado);
			values.put("NoFinT4PuntosMedia", noFinT4Puntos);
			values.put("NoFinT5veces1", noFinT5Veces1);
			values.put("NoFinT5veces2", noFinT5Veces2);
			values.put("NoFinT5veces3", noFinT5Veces3);
			values.put("NoFinT5veces4", noFinT5Veces4);
			values.put("NoFinT5veces5", noFinT5Veces5);
			values.put("NoFinT5vecesmata", noFinT5Mata);
			values.put("NoFinT5vecesmatado", noFinT5Matado);
			values.put("NoFinT5PuntosMedia", noFinT5Puntos);
			values.put("NoFinT6veces1", noFinT6Veces1);
			values.put("NoFinT6veces2", noFinT6Veces2);
			values.put("NoFinT6veces3", noFinT6Veces3);
			values.put("NoFinT6veces4", noFinT6Veces4);
			values.put("NoFinT6veces5", noFinT6Veces5);
			values.put("NoFinT6veces6", noFinT6Veces6);
			values.put("NoFinT6vecesmata", noFinT6Mata);
			values.put("NoFinT6vecesmatado", noFinT6Matado);
			values.put("NoFinT6PuntosMedia", noFinT6Puntos);
			// Targets the single row read above by its rowid.
			db.update("Stats", values, "rowid=" + rowId, null);
		}
		db.close();
	}

	/**
	 * Reports whether the file can be opened read-write at the resolved path. openDatabase throws
	 * SQLiteException when it cannot, which leaves db null.
	 */
	public boolean databaseExists() {
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openDatabase(
					databaseDirectory + databaseName, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (SQLiteException e) {
		}
		if (db != null && db.isOpen()) {
			db.close();
		}
		// db is closed just before this, so the result reflects only whether opening succeeded; no
		// open connection is handed out.
		return db != null;
	}

	// modo 1: solo partidas finalizadas; en otro caso tambien las no
	// finalizadas
	public long[] getFinishedGames(int tableros, int modo) {
		// Returns per-row game counts for the tableros filter. modo 1 gives the Finalizadas count;
		// any other modo gives Iniciadas minus Abandonadas, which is finished plus unfinished.
		// tableros 0 reads the Total columns.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		// The other per-row Stats getters repeat this query text. For the same tableros their
		// arrays have one entry per matching row, and length 0 on an empty table.
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		// On an empty result moveToFirst returns false, but the loops run getCount times, so no
		// cell is read.
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(6);
				} else {
					// For example, T3 with 10 started and 2 abandoned gives 8, counting finished
					// and unfinished games together.
					res[i] = cur.getLong(5) - cur.getLong(7);
				}
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(9);
				} else {
					res[i] = cur.getLong(8) - cur.getLong(10);
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(12);
				} else {
					res[i] = cur.getLong(11) - cur.getLong(13);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(15);
				} else {
					res[i] = cur.getLong(14) - cur.getLong(16);
				}
				cur.moveToNext();
			}
			break;
		default:
			// Reached for tableros 0 and any value without a case, reading the Total columns at
			// indexes 2 to 4.
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(3);
				} else {
					res[i] = cur.getLong(2) - cur.getLong(4);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Mirror of recordPlayerStats for games recorded as unfinished. Totals and the chosen T block
	 * are summed the same way, but lugar, vecesMata, vecesMatado and puntos go into the NoFin
	 * columns. Fin columns keep their stored values, or are zero for a new name.
	 */
	public void recordUnfinishedPlayerStats(String nombre,
			int partidasIniciadas, int partidasFinalizadas,
			int partidasAbandonadas, int jugadores, int tableroIniciadas,
			int tableroFinalizadas, int tableroAbandonadas, int lugar,
			int vecesMata, int vecesMatado, int puntos) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery("Select * from Stats WHERE Nombre = ?",
				new String[] { nombre });
		int existe = cur.getCount();
		cur.close();
		// A new name gets one inserted row. An existing name is read, added to and written back,
		// as in the finished-game method.
		if (existe == 0) {
			// si no existe el nombre
			Cursor curTodos = db.rawQuery("SELECT * FROM Stats", null);
			int t3Iniciadas = 0;
			int t3Finalizadas = 0;
			int t3Abandonadas = 0;
			int t4Iniciadas = 0;
			int t4Finalizadas = 0;
			int t4Abandonadas = 0;
			int t5Iniciadas = 0;
			int t5Finalizadas = 0;
			int t5Abandonadas = 0;
			int t6Iniciadas = 0;
			int t6Finalizadas = 0;
			int t6Abandonadas = 0;
			int noFinT3Veces1 = 0;
			int noFinT3Veces2 = 0;
			int noFinT3Veces3 = 0;
			int noFinT3Mata = 0;
			int noFinT3Matado = 0;
			int noFinT3Puntos = 0;
			int noFinT4Veces1 = 0;
			int noFinT4Veces2 = 0;
			int noFinT4Veces3 = 0;
			int noFinT4Veces4 = 0;
			int noFinT4Mata = 0;
			int noFinT4Matado = 0;
			int noFinT4Puntos = 0;
			int noFinT5Veces1 = 0;
			int noFinT5Veces2 = 0;
			int noFinT5Veces3 = 0;
			int noFinT5Veces4 = 0;
			int noFinT5Veces5 = 0;
			int noFinT5Mata = 0;
			int noFinT5Matado = 0;
			int noFinT5Puntos = 0;
			int noFinT6Veces1 = 0;
			int noFinT6Veces2 = 0;
			int noFinT6Veces3 = 0;
			int noFinT6Veces4 = 0;
			int noFinT6Veces5 = 0;
			int noFinT6Veces6 = 0;
			int noFinT6Mata = 0;
			int noFinT6Matado = 0;
			int noFinT6Puntos = 0;
			// Only the jugadores block is filled. With a value outside 3 to 6, every NoFin counter
			// and board count stays 0.
			switch (jugadores) {
			case 3:
				t3Iniciadas = tableroIniciadas;
				t3Finalizadas = tableroFinalizadas;
				t3Abandonadas = tableroAbandonadas;
				noFinT3Veces1 = lugar == 1 ? 1 : 0;
				noFinT3Veces2 = lugar == 2 ? 1 : 0;
				noFinT3Veces3 = lugar == 3 ? 1 : 0;
				noFinT3Mata = vecesMata;
				noFinT3Matado = vecesMatado;
				noFinT3Puntos = puntos;
				break;
			case 4:
				t4Iniciadas = tableroIniciadas;
				t4Finalizadas = tableroFinalizadas;
				t4Abandonadas = tableroAbandonadas;
				noFinT4Veces1 = lugar == 1 ? 1 : 0;
				noFinT4Veces2 = lugar == 2 ? 1 : 0;
				noFinT4Veces3 = lugar == 3 ? 1 : 0;
				noFinT4Veces4 = lugar == 4 ? 1 : 0;
				noFinT4Mata = vecesMata;
				noFinT4Matado = vecesMatado;
				noFinT4Puntos = puntos;
				break;
			case 5:
				t5Iniciadas = tableroIniciadas;
				t5Finalizadas = tableroFinalizadas;
				t5Abandonadas = tableroAbandonadas;
				noFinT5Veces1 = lugar == 1 ? 1 : 0;
				noFinT5Veces2 = lugar == 2 ? 1 : 0;
				noFinT5Veces3 = lugar == 3 ? 1 : 0;
				noFinT5Veces4 = lugar == 4 ? 1 : 0;
				noFinT5Veces5 = lugar == 5 ? 1 : 0;
				noFinT5Mata = vecesMata;
				noFinT5Matado = vecesMatado;
				noFinT5Puntos = puntos;
				break;
			case 6:
				t6Iniciadas = tableroIniciadas;
				t6Finalizadas = tableroFinalizadas;
				t6Abandonadas = tableroAbandonadas;
				noFinT6Veces1 = lugar == 1 ? 1 : 0;
				noFinT6Veces2 = lugar == 2 ? 1 : 0;
				noFinT6Veces3 = lugar == 3 ? 1 : 0;
				noFinT6Veces4 = lugar == 4 ? 1 : 0;
				noFinT6Veces5 = lugar == 5 ? 1 : 0;
				noFinT6Veces6 = lugar == 6 ? 1 : 0;
				noFinT6Mata = vecesMata;
				noFinT6Matado = vecesMatado;
				noFinT6Puntos = puntos;
				break;
			default:
				break;
			}
			// Same 76-value INSERT shape as the finished-game method, but the 30 Fin values are
			// literal zeros and the computed NoFin values follow them. The order must match the
			// column list exactly, with nombre bound to the placeholder.
			db.execSQL(new StringBuilder(
					"INSERT INTO Stats (Nombre, TotalPartidasIniciadas, TotalPartidasFinalizadas, TotalPartidasAbandonadas,T3PartidasIniciadas,T3PartidasFinalizadas,T3PartidasAbandonadas,T4PartidasIniciadas,T4PartidasFinalizadas,T4PartidasAbandonadas,T5PartidasIniciadas,T5PartidasFinalizadas,T5PartidasAbandonadas,T6PartidasIniciadas,T6PartidasFinalizadas,T6PartidasAbandonadas,FinT3veces1, FinT3veces2, FinT3veces3, FinT3vecesmata, FinT3vecesmatado, FinT3PuntosMedia,FinT4veces1, FinT4veces2, FinT4veces3, FinT4veces4, FinT4vecesmata, FinT4vecesmatado, FinT4PuntosMedia,FinT5veces1, FinT5veces2, FinT5veces3, FinT5veces4, FinT5veces5, FinT5vecesmata, FinT5vecesmatado, FinT5PuntosMedia,FinT6veces1, FinT6veces2, FinT6veces3, FinT6veces4, FinT6veces5, FinT6veces6, FinT6vecesmata, FinT6vecesmatado, FinT6PuntosMedia,NoFinT3veces1, NoFinT3veces2, NoFinT3veces3, NoFinT3vecesmata, NoFinT3vecesmatado, NoFinT3PuntosMedia,NoFinT4veces1, NoFinT4veces2, NoFinT4veces3, NoFinT4veces4, NoFinT4vecesmata, NoFinT4vecesmatado, NoFinT4PuntosMedia,NoFinT5veces1, NoFinT5veces2, NoFinT5veces3, NoFinT5veces4, NoFinT5veces5, NoFinT5vecesmata, NoFinT5vecesmatado, NoFinT5PuntosMedia,NoFinT6veces1, NoFinT6veces2, NoFinT6veces3, NoFinT6veces4, NoFinT6veces5, NoFinT6veces6, NoFinT6vecesmata, NoFinT6vecesmatado, NoFinT6PuntosMedia) VALUES (?,")
					.append("'").append(partidasIniciadas).append("',")
					.append("'").append(partidasFinalizadas).append("',")
					.append("'").append(partidasAbandonadas).append("',")
					.append("'").append(t3Iniciadas).append("', '")
					.append(t3Finalizadas).append("','").append(t3Abandonadas)
					.append("',")
					.append("'").append(t4Iniciadas).append("', '")
					.append(t4Finalizadas).append("','").append(t4Abandonadas)
					.append("',")
					.append("'").append(t5Iniciadas).append("', '")
					.append(t5Finalizadas).append("','").append(t5Abandonadas)
					.append("',")
					.append("'").append(t6Iniciadas).append("', '")
					.append(t6Finalizadas).append("','").append(t6Abandonadas)
					.append("',")
					// partidas finalizadas a cero
					.append("'0', '0','0','0','0','0',")
					.append("'0', '0','0','0','0','0','0',")
					.append("'0', '0','0','0','0','0','0','0',")
					.append("'0', '0','0','0','0','0','0','0','0',")
					.append("'").append(noFinT3Veces1).append("', '")
					.append(noFinT3Veces2).append("','").append(noFinT3Veces3)
					.append("','").append(noFinT3Mata).append("','")
					.append(noFinT3Matado).append("','").append(noFinT3Puntos)
					.append("',")
					.append("'").append(noFinT4Veces1).append("', '")
					.append(noFinT4Veces2).append("','").append(noFinT4Veces3)
					.append("','").append(noFinT4Veces4).append("','")
					.append(noFinT4Mata).append("','").append(noFinT4Matado)
					.append("','").append(noFinT4Puntos).append("',")
					.append("'").append(noFinT5Veces1).append("', '")
					.append(noFinT5Veces2).append("','").append(noFinT5Veces3)
					.append("','").append(noFinT5Veces4).append("','")
					.append(noFinT5Veces5).append("','").append(noFinT5Mata)
					.append("','").append(noFinT5Matado).append("','")
					.append(noFinT5Puntos).append("',")
					.append("'").append(noFinT6Veces1).append("', '")
					.append(noFinT6Veces2).append("','").append(noFinT6Veces3)
					.append("','").append(noFinT6Veces4).append("','")
					.append(noFinT6Veces5).append("','").append(noFinT6Veces6)
					.append("','").append(noFinT6Mata).append("','")
					.append(noFinT6Matado).append("','").append(noFinT6Puntos)
					.append("')").toString(), new Object[] { nombre });
			curTodos.close();
		} else {
			// si existe el nombre, se suman los nuevos datos
			Cursor curJugador = db.rawQuery(
					"SELECT * FROM Stats WHERE Nombre = ?",
					new String[] { nombre });
			curJugador.moveToFirst();
			// Same positional layout as the finished-game method; indexes 47 to 76 hold the NoFin
			// blocks updated here.
			long rowId = curJugador.getLong(0);
			curJugador.getString(1);
			int totalIniciadas = curJugador.getInt(2);
			int totalFinalizadas = curJugador.getInt(3);
			int totalAbandonadas = curJugador.getInt(4);
			int t3Iniciadas = curJugador.getInt(5);
			int t3Finalizadas = curJugador.getInt(6);
			int t3Abandonadas = curJugador.getInt(7);
			int t4Iniciadas = curJugador.getInt(8);
			int t4Finalizadas = curJugador.getInt(9);
			int t4Abandonadas = curJugador.getInt(10);
			int t5Iniciadas = curJugador.getInt(11);
			int t5Finalizadas = curJugador.getInt(12);
			int t5Abandonadas = curJugador.getInt(13);
			int t6Iniciadas = curJugador.getInt(14);
			int t6Finalizadas = curJugador.getInt(15);
			int t6Abandonadas = curJugador.getInt(16);
			int finT3Veces1 = curJugador.getInt(17);
			int finT3Veces2 = curJugador.getInt(18);
			int finT3Veces3 = curJugador.getInt(19);
			int finT3Mata = curJugador.getInt(20);
			int finT3Matado = curJugador.getInt(21);
			int finT3Puntos = curJugador.getInt(22);
			int finT4Veces1 = curJugador.getInt(23);
			int finT4Veces2 = curJugador.getInt(24);
			int finT4Veces3 = curJugador.getInt(25);
			int finT4Veces4 = curJugador.getInt(26);
			int finT4Mata = curJugador.getInt(27);
			int finT4Matado = curJugador.getInt(28);
			int finT4Puntos = curJugador.getInt(29);
			int finT5Veces1 = curJugador.getInt(30);
			int finT5Veces2 = curJugador.getInt(31);
			int finT5Veces3 = curJugador.getInt(32);
			int finT5Veces4 = curJugador.getInt(33);
			int finT5Veces5 = curJugador.getInt(34);
			int finT5Mata = curJugador.getInt(35);
			int finT5Matado = curJugador.getInt(36);
			int finT5Puntos = curJugador.getInt(37);
			int finT6Veces1 = curJugador.getInt(38);
			int finT6Veces2 = curJugador.getInt(39);
			int finT6Veces3 = curJugador.getInt(40);
			int finT6Veces4 = curJugador.getInt(41);
			int finT6Veces5 = curJugador.getInt(42);
			int finT6Veces6 = curJugador.getInt(43);
			int finT6Mata = curJugador.getInt(44);
			int finT6Matado = curJugador.getInt(45);
			int finT6Puntos = curJugador.getInt(46);
			int noFinT3Veces1 = curJugador.getInt(47);
			int noFinT3Veces2 = curJugador.getInt(48);
			int noFinT3Veces3 = curJugador.getInt(49);
			int noFinT3Mata = curJugador.getInt(50);
			int noFinT3Matado = curJugador.getInt(51);
			int noFinT3Puntos = curJugador.getInt(52);
			int noFinT4Veces1 = curJugador.getInt(53);
			int noFinT4Veces2 = curJugador.getInt(54);
			int noFinT4Veces3 = curJugador.getInt(55);
			int noFinT4Veces4 = curJugador.getInt(56);
			int noFinT4Mata = curJugador.getInt(57);
			int noFinT4Matado = curJugador.getInt(58);
			int noFinT4Puntos = curJugador.getInt(59);
			int noFinT5Veces1 = curJugador.getInt(60);
			int noFinT5Veces2 = curJugador.getInt(61);
			int noFinT5Veces3 = curJugador.getInt(62);
			int noFinT5Veces4 = curJugador.getInt(63);
			int noFinT5Veces5 = curJugador.getInt(64);
			int noFinT5Mata = curJugador.getInt(65);
			int noFinT5Matado = curJugador.getInt(66);
			int noFinT5Puntos = curJugador.getInt(67);
			int noFinT6Veces1 = curJugador.getInt(68);
			int noFinT6Veces2 = curJugador.getInt(69);
			int noFinT6Veces3 = curJugador.getInt(70);
			int noFinT6Veces4 = curJugador.getInt(71);
			int noFinT6Veces5 = curJugador.getInt(72);
			int noFinT6Veces6 = curJugador.getInt(73);
			int noFinT6Mata = curJugador.getInt(74);
			int noFinT6Matado = curJugador.getInt(75);
			int noFinT6Puntos = curJugador.getInt(76);
			// Totals grow on every call, also when jugadores has no case.
			totalIniciadas += partidasIniciadas;
			totalFinalizadas += partidasFinalizadas;
			totalAbandonadas += partidasAbandonadas;
			switch (jugadores) {
			case 3:
				t3Iniciadas += tableroIniciadas;
				t3Finalizadas += tableroFinalizadas;
				t3Abandonadas += tableroAbandonadas;
				// Place, vecesmata and vecesmatado counters go to NoFin only. The Fin values read
				// above are written back unchanged.
				if (lugar == 1) {
					noFinT3Veces1++;
				}
				if (lugar == 2) {
					noFinT3Veces2++;
				}
				if (lugar == 3) {
					noFinT3Veces3++;
				}
				noFinT3Mata += vecesMata;
				noFinT3Matado += vecesMatado;
				// media de puntos de las partidas no finalizadas
				int t3NoFinalizadas = t3Iniciadas - t3Finalizadas - t3Abandonadas;
				// Running mean over unfinished T3 games, where unfinished means started minus
				// finished minus abandoned after this call's counts are added. For example, 5
				// started, 2 finished and 1 abandoned gives 2, so old mean 30 and puntos 50 give
				// (30*1+50)/2 = 40. Unlike the finished version, it runs on every T3 call, and a
				// count of 0 or less sets the mean to 0.
				if (t3NoFinalizadas > 0) {
					noFinT3Puntos = (noFinT3Puntos * (t3NoFinalizadas - 1) + puntos)
							/ t3NoFinalizadas;
				} else {
					noFinT3Puntos = 0;
				}
				break;
			case 4:
				t4Iniciadas += tableroIniciadas;
				t4Finalizadas += tableroFinalizadas;
				t4Abandonadas += tableroAbandonadas;
				if (lugar == 1) {
					noFinT4Veces1++;
				}
				if (lugar == 2) {
					noFinT4Veces2++;
				}
				if (lugar == 3) {
					noFinT4Veces3++;
				}
				if (lugar == 4) {
					noFinT4Veces4++;
				}
				noFinT4Mata += vecesMata;
				noFinT4Matado += vecesMatado;
				// Same derived unfinished count and running mean for the T4 block.
				int t4NoFinalizadas = t4Iniciadas - t4Finalizadas - t4Abandonadas;
				if (t4NoFinalizadas > 0) {
					noFinT4Puntos = (noFinT4Puntos * (t4NoFinalizadas - 1) + puntos)
							/ t4NoFinalizadas;
				} else {
					noFinT4Puntos = 0;
				}
				break;
			case 5:
				t5Iniciadas += tableroIniciadas;
				t5Finalizadas += tableroFinalizadas;
				t5Abandonadas += tableroAbandonadas;
				if (lugar == 1) {
					noFinT5Veces1++;
				}
				if (lugar == 2) {
					noFinT5Veces2++;
				}
				if (lugar == 3) {
					noFinT5Veces3++;
				}
				if (lugar == 4) {
					noFinT5Veces4++;
				}
				if (lugar == 5) {
					noFinT5Veces5++;
				}
				noFinT5Mata += vecesMata;
				noFinT5Matado += vecesMatado;
				// Same derived unfinished count and running mean for the T5 block.
				int t5NoFinalizadas = t5Iniciadas - t5Finalizadas - t5Abandonadas;
				if (t5NoFinalizadas > 0) {
					noFinT5Puntos = (noFinT5Puntos * (t5NoFinalizadas - 1) + puntos)
							/ t5NoFinalizadas;
				} else {
					noFinT5Puntos = 0;
				}
				break;
			case 6:
				t6Iniciadas += tableroIniciadas;
				t6Finalizadas += tableroFinalizadas;
				t6Abandonadas += tableroAbandonadas;
				if (lugar == 1) {
					noFinT6Veces1++;
				}
				if (lugar == 2) {
					noFinT6Veces2++;
				}
				if (lugar == 3) {
					noFinT6Veces3++;
				}
				if (lugar == 4) {
					noFinT6Veces4++;
				}
				if (lugar == 5) {
					noFinT6Veces5++;
				}
				if (lugar == 6) {
					noFinT6Veces6++;
				}
				noFinT6Mata += vecesMata;
				noFinT6Matado += vecesMatado;
				// Same derived unfinished count and running mean for the T6 block.
				int t6NoFinalizadas = t6Iniciadas - t6Finalizadas - t6Abandonadas;
				if (t6NoFinalizadas > 0) {
					noFinT6Puntos = (noFinT6Puntos * (t6NoFinalizadas - 1) + puntos)
							/ t6NoFinalizadas;
				} else {
					noFinT6Puntos = 0;
				}
				break;
			default:
				break;
			}
			// Puts all 75 data columns back. The Fin values are the ones just read, so only
			// totals, board counts and NoFin values change in the stored row.
			ContentValues values = new ContentValues();
			values.put("TotalPartidasIniciadas", totalIniciadas);
			values.put("TotalPartidasFinalizadas", totalFinalizadas);
			values.put("TotalPartidasAbandonadas", totalAbandonadas);
			values.put("T3PartidasIniciadas", t3Iniciadas);
			values.put("T3PartidasFinalizadas", t3Finalizadas);
			values.put("T3PartidasAbandonadas", t3Abandonadas);
			values.put("T4PartidasIniciadas", t4Iniciadas);
			values.put("T4PartidasFinalizadas", t4Finalizadas);
			values.put("T4PartidasAbandonadas", t4Abandonadas);
			values.put("T5PartidasIniciadas", t5Iniciadas);
			values.put("T5PartidasFinalizadas", t5Finalizadas);
			values.put("T5PartidasAbandonadas", t5Abandonadas);
			values.put("T6PartidasIniciadas", t6Iniciadas);
			values.put("T6PartidasFinalizadas", t6Finalizadas);
			values.put("T6PartidasAbandonadas", t6Abandonadas);
			values.put("FinT3veces1", finT3Veces1);
			values.put("FinT3veces2", finT3Veces2);
			values.put("FinT3veces3", finT3Veces3);
			values.put("FinT3vecesmata", finT3Mata);
			values.put("FinT3vecesmatado", finT3Matado);
			values.put("FinT3PuntosMedia", finT3Puntos);
			values.put("FinT4veces1", finT4Veces1);
			values.put("FinT4veces2", finT4Veces2);
			values.put("FinT4veces3", finT4Veces3);
			values.put("FinT4veces4", finT4Veces4);
			values.put("FinT4vecesmata", finT4Mata);
			values.put("FinT4vecesmatado", finT4Matado);
			values.put("FinT4PuntosMedia", finT4Puntos);
			values.put("FinT5veces1", finT5Veces1);
			values.put("FinT5veces2", finT5Veces2);
			values.put("FinT5veces3", finT5Veces3);
			values.put("FinT5veces4", finT5Veces4);
			values.put("FinT5veces5", finT5Veces5);
			values.put("FinT5vecesmata", finT5Mata);
			values.put("FinT5vecesmatado", finT5Matado);
			values.put("FinT5PuntosMedia", finT5Puntos);
			values.put("FinT6veces1", finT6Veces1);
			values.put("FinT6veces2", finT6Veces2);
			values.put("FinT6veces3", finT6Veces3);
			values.put("FinT6veces4", finT6Veces4);
			values.put("FinT6veces5", finT6Veces5);
			values.put("FinT6veces6", finT6Veces6);
			values.put("FinT6vecesmata", finT6Mata);
			values.put("FinT6vecesmatado", finT6Matado);
			values.put("FinT6PuntosMedia", finT6Puntos);
			values.put("NoFinT3veces1", noFinT3Veces1);
			values.put("NoFinT3veces2", noFinT3Veces2);
			values.put("NoFinT3veces3", noFinT3Veces3);
			values.put("NoFinT3vecesmata", noFinT3Mata);
			values.put("NoFinT3vecesmatado", noFinT3Matado);
			values.put("NoFinT3PuntosMedia", noFinT3Puntos);
			values.put("NoFinT4veces1", noFinT4Veces1);
			values.put("NoFinT4veces2", noFinT4Veces2);
			values.put("NoFinT4veces3", noFinT4Veces3);
			values.put("NoFinT4veces4", noFinT4Veces4);
			values.put("NoFinT4vecesmata", noFinT4Mata);
			values.put("NoFinT4vecesmatado", noFinT4Matado);
			values.put("NoFinT4PuntosMedia", noFinT4Puntos);
			values.put("NoFinT5veces1", noFinT5Veces1);
			values.put("NoFinT5veces2", noFinT5Veces2);
			values.put("NoFinT5veces3", noFinT5Veces3);
			values.put("NoFinT5veces4", noFinT5Veces4);
			values.put("NoFinT5veces5", noFinT5Veces5);
			values.put("NoFinT5vecesmata", noFinT5Mata);
			values.put("NoFinT5vecesmatado", noFinT5Matado);
			values.put("NoFinT5PuntosMedia", noFinT5Puntos);
			values.put("NoFinT6veces1", noFinT6Veces1);
			values.put("NoFinT6veces2", noFinT6Veces2);
			values.put("NoFinT6veces3", noFinT6Veces3);
			values.put("NoFinT6veces4", noFinT6Veces4);
			values.put("NoFinT6veces5", noFinT6Veces5);
			values.put("NoFinT6veces6", noFinT6Veces6);
			values.put("NoFinT6vecesmata", noFinT6Mata);
			values.put("NoFinT6vecesmatado", noFinT6Matado);
			values.put("NoFinT6PuntosMedia", noFinT6Puntos);
			// Updates the one row found by name through its rowid; the cursor stays open until
			// after this call.
			db.update("Stats", values, "rowid=" + rowId, null);
			curJugador.close();
		}
		db.close();
	}

	/**
	 * Returns the number of first places for each matching Stats row. modo 1 reads the Fin veces1
	 * column of the tableros block, and modo 2 adds the NoFin veces1 column. Any other modo leaves
	 * entries at 0.
	 */
	public long[] getFirstPlaces(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(17);
				}
				if (modo == 2) {
					res[i] = cur.getLong(17) + cur.getLong(47);
				}
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(23);
				}
				if (modo == 2) {
					res[i] = cur.getLong(23) + cur.getLong(53);
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(30);
				}
				if (modo == 2) {
					res[i] = cur.getLong(30) + cur.getLong(60);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(38);
				}
				if (modo == 2) {
					res[i] = cur.getLong(38) + cur.getLong(68);
				}
				cur.moveToNext();
			}
			break;
		default:
			// tableros 0 sums veces1 across T3 to T6 (indexes 17, 23, 30, 38). modo 2 also adds
			// the NoFin ones (47, 53, 60, 68).
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(17) + cur.getLong(23) + cur.getLong(30)
							+ cur.getLong(38);
				}
				if (modo == 2) {
					res[i] = cur.getLong(17) + cur.getLong(23) + cur.getLong(30)
							+ cur.getLong(38) + cur.getLong(47) + cur.getLong(53)
							+ cur.getLong(60) + cur.getLong(68);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns the Nombre column of each row chosen by the same tableros filter as the numeric
	 * getters, so its length matches theirs for the same tableros.
	 */
	public String[] getPlayerNames(int tableros) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		String[] res = new String[cur.getCount()];
		for (int i = 0; i < cur.getCount(); i++) {
			res[i] = cur.getString(1);
			cur.moveToNext();
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns the Iniciadas count per matching row: the T block count for 3 to 6, or
	 * TotalPartidasIniciadas for 0 and other values.
	 */
	public long[] getStartedGames(int tableros) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		// Each T block stores Iniciadas first, at 5, 8, 11 and 14, three indexes apart.
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				res[i] = cur.getLong(5);
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				res[i] = cur.getLong(8);
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				res[i] = cur.getLong(11);
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				res[i] = cur.getLong(14);
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				res[i] = cur.getLong(2);
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Same pattern as getFirstPlaces for veces2. Each block's second counter sits one index after
	 * veces1, for example 18 for FinT3 and 48 for NoFinT3.
	 */
	public long[] getSecondPlaces(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(18);
				}
				if (modo == 2) {
					res[i] = cur.getLong(18) + cur.getLong(48);
				}
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(24);
				}
				if (modo == 2) {
					res[i] = cur.getLong(24) + cur.getLong(54);
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(31);
				}
				if (modo == 2) {
					res[i] = cur.getLong(31) + cur.getLong(61);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(39);
				}
				if (modo == 2) {
					res[i] = cur.getLong(39) + cur.getLong(69);
				}
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					// tableros 0 adds the four Fin veces2 columns, and modo 2 also adds the four
					// NoFin ones.
					res[i] = cur.getLong(18) + cur.getLong(24) + cur.getLong(31)
							+ cur.getLong(39);
				}
				if (modo == 2) {
					res[i] = cur.getLong(18) + cur.getLong(24) + cur.getLong(31)
							+ cur.getLong(39) + cur.getLong(48) + cur.getLong(54)
							+ cur.getLong(61) + cur.getLong(69);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Same pattern for veces3. Every block from T3 up has a third-place column, so each case reads
	 * one.
	 */
	public long[] getThirdPlaces(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(19);
				}
				if (modo == 2) {
					res[i] = cur.getLong(19) + cur.getLong(49);
				}
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(25);
				}
				if (modo == 2) {
					res[i] = cur.getLong(25) + cur.getLong(55);
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(32);
				}
				if (modo == 2) {
					res[i] = cur.getLong(32) + cur.getLong(62);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(40);
				}
				if (modo == 2) {
					res[i] = cur.getLong(40) + cur.getLong(70);
				}
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					// tableros 0 sums veces3 over the four Fin blocks, and modo 2 also sums the
					// four NoFin blocks.
					res[i] = cur.getLong(19) + cur.getLong(25) + cur.getLong(32)
							+ cur.getLong(40);
				}
				if (modo == 2) {
					res[i] = cur.getLong(19) + cur.getLong(25) + cur.getLong(32)
							+ cur.getLong(40) + cur.getLong(49) + cur.getLong(55)
							+ cur.getLong(62) + cur.getLong(70);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Builds a square matrix from the VS table chosen by tableros. Entry [a][b] is the value under
	 * column J(a+1) in the b-th row read, so with ids matching J numbers it is the tally
	 * recordVersus stored for gan with _id a+1 and lost being that row's name.
	 */
	public long[][] getVersusMatrix(int tableros) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		String query;
		// tableros 3 to 6 pick VS3 to VS6; 0 or any other value falls back to VS.
		switch (tableros) {
		case 3:
			query = "Select * from VS3";
			break;
		case 4:
			query = "Select * from VS4";
			break;
		case 5:
			query = "Select * from VS5";
			break;
		case 6:
			query = "Select * from VS6";
			break;
		default:
			query = "Select * from VS";
			break;
		}
		Cursor cur = db.rawQuery(query, null);
		cur.moveToFirst();
		// Sized by row count in both dimensions, which depends on the table having exactly as many
		// J columns as rows, as recordVersus keeps it.
		long[][] res = new long[cur.getCount()][cur.getCount()];
		int count = cur.getCount();
		// An empty table returns a 0 by 0 array without reading the cursor.
		if (count > 0) {
			for (int fila = 0; fila < count; fila++) {
				// las columnas J1..Jn empiezan en la tercera
				for (int col = 2; col <= count + 1; col++) {
					// J1 to Jn start at index 2, so col - 2 is the zero-based J index. For
					// example, row 0 at col 3 (J2) lands in res[1][0]. Putting the column index
					// first transposes the table.
					res[col - 2][fila] = cur.getLong(col);
				}
				cur.moveToNext();
			}
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns fourth-place counts (veces4). They first exist in the T4 block, at 26 for Fin and 56
	 * for NoFin.
	 */
	public long[] getFourthPlaces(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		// The T3 block has no fourth-place column, so every entry stays 0 while the array still
		// has one slot per row.
		case 3:
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(26);
				}
				if (modo == 2) {
					res[i] = cur.getLong(26) + cur.getLong(56);
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(33);
				}
				if (modo == 2) {
					res[i] = cur.getLong(33) + cur.getLong(63);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(41);
				}
				if (modo == 2) {
					res[i] = cur.getLong(41) + cur.getLong(71);
				}
				cur.moveToNext();
			}
			break;
		// tableros 0 sums the veces4 columns of T4, T5 and T6 only.
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(26) + cur.getLong(33) + cur.getLong(41);
				}
				if (modo == 2) {
					res[i] = cur.getLong(26) + cur.getLong(33) + cur.getLong(41)
							+ cur.getLong(56) + cur.getLong(63) + cur.getLong(71);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns LISTANOMBRES for each row of the chosen VS table in cursor order. These are the
	 * names for the second index of getVersusMatrix with the same tableros.
	 */
	public String[] getVersusNames(int tableros) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		String query;
		switch (tableros) {
		case 3:
			query = "Select * from VS3";
			break;
		case 4:
			query = "Select * from VS4";
			break;
		case 5:
			query = "Select * from VS5";
			break;
		case 6:
			query = "Select * from VS6";
			break;
		default:
			query = "Select * from VS";
			break;
		}
		Cursor cur = db.rawQuery(query, null);
		cur.moveToFirst();
		String[] res = new String[cur.getCount()];
		int count = cur.getCount();
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				res[i] = cur.getString(1);
				cur.moveToNext();
			}
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns the row count of VS for 0, or of VS followed by tableros otherwise. There is no
	 * switch here, so tableros must be 0 or 3 to 6 to name a table onCreate made.
	 */
	public int countVersusPlayers(int tableros) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from VS"
				: "Select * from VS" + tableros, null);
		int count = cur.getCount();
		cur.close();
		db.close();
		return count;
	}

	/**
	 * Returns veces5 counts, which exist only in T5 (34 and 64) and T6 (42 and 72). T3 and T4 give
	 * all zeros, and tableros 0 sums the two blocks.
	 */
	public long[] getFifthPlaces(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
		case 4:
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(34);
				}
				if (modo == 2) {
					res[i] = cur.getLong(34) + cur.getLong(64);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(42);
				}
				if (modo == 2) {
					res[i] = cur.getLong(42) + cur.getLong(72);
				}
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(34) + cur.getLong(42);
				}
				if (modo == 2) {
					res[i] = cur.getLong(34) + cur.getLong(42) + cur.getLong(64)
							+ cur.getLong(72);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * veces6 exists only in the T6 block (43 and 73). So tableros 6 and the default read the same
	 * columns, and 3 to 5 give zeros.
	 */
	public long[] getSixthPlaces(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
		case 4:
		case 5:
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(43);
				}
				if (modo == 2) {
					res[i] = cur.getLong(43) + cur.getLong(73);
				}
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(43);
				}
				if (modo == 2) {
					res[i] = cur.getLong(43) + cur.getLong(73);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns vecesmata per row, the column just after each block's last place counter (for
	 * example 20 for FinT3 and 50 for NoFinT3). modo 2 adds Fin and NoFin, and tableros 0 sums all
	 * four blocks.
	 */
	public long[] getKills(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(20);
				}
				if (modo == 2) {
					res[i] = cur.getLong(20) + cur.getLong(50);
				}
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(27);
				}
				if (modo == 2) {
					res[i] = cur.getLong(27) + cur.getLong(57);
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(35);
				}
				if (modo == 2) {
					res[i] = cur.getLong(35) + cur.getLong(65);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(44);
				}
				if (modo == 2) {
					res[i] = cur.getLong(44) + cur.getLong(74);
				}
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(20) + cur.getLong(27) + cur.getLong(35)
							+ cur.getLong(44);
				}
				if (modo == 2) {
					res[i] = cur.getLong(20) + cur.getLong(27) + cur.getLong(35)
							+ cur.getLong(44) + cur.getLong(50) + cur.getLong(57)
							+ cur.getLong(65) + cur.getLong(74);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns vecesmatado, one index after vecesmata in each block (21, 28, 36, 45 and 51, 58, 66,
	 * 75). It combines them by modo and tableros the same way as getKills.
	 */
	public long[] getDeaths(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(21);
				}
				if (modo == 2) {
					res[i] = cur.getLong(21) + cur.getLong(51);
				}
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(28);
				}
				if (modo == 2) {
					res[i] = cur.getLong(28) + cur.getLong(58);
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(36);
				}
				if (modo == 2) {
					res[i] = cur.getLong(36) + cur.getLong(66);
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(45);
				}
				if (modo == 2) {
					res[i] = cur.getLong(45) + cur.getLong(75);
				}
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(21) + cur.getLong(28) + cur.getLong(36)
							+ cur.getLong(45);
				}
				if (modo == 2) {
					res[i] = cur.getLong(21) + cur.getLong(28) + cur.getLong(36)
							+ cur.getLong(45) + cur.getLong(51) + cur.getLong(58)
							+ cur.getLong(66) + cur.getLong(75);
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Returns average points per row. modo 1 gives the stored finished-game mean. modo 2 weights
	 * the Fin and NoFin means by their game counts and divides by started minus abandoned.
	 * tableros 0 rebuilds the sums over all four blocks.
	 */
	public long[] getAveragePoints(int tableros, int modo) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseDirectory
				+ databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery(tableros == 0 ? "Select * from Stats"
				: "Select * from Stats WHERE T" + tableros
						+ "PartidasIniciadas > 0", null);
		cur.moveToFirst();
		long[] res = new long[cur.getCount()];
		switch (tableros) {
		case 3:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(22);
				}
				// For example, T3 with 7 started, 4 finished and 1 abandoned leaves 2 unfinished.
				// A Fin mean of 30 and NoFin mean of 45 give (30*4 + 45*2)/(7-1) = 210/6 = 35.
				if (modo == 2) {
					// media ponderada de finalizadas y no finalizadas
					res[i] = cur.getLong(22) * cur.getLong(6);
					res[i] += cur.getLong(52)
							* (cur.getLong(5) - cur.getLong(6) - cur.getLong(7));
					long jugadas = cur.getLong(5) - cur.getLong(7);
					// A played count of zero or less would divide by zero or flip the sign, so the
					// entry is set to 0 instead.
					if (jugadas > 0L) {
						res[i] /= jugadas;
					} else {
						res[i] = 0L;
					}
				}
				cur.moveToNext();
			}
			break;
		case 4:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(29);
				}
				if (modo == 2) {
					res[i] = cur.getLong(29) * cur.getLong(9);
					res[i] += cur.getLong(59)
							* (cur.getLong(8) - cur.getLong(9) - cur.getLong(10));
					long jugadas = cur.getLong(8) - cur.getLong(10);
					if (jugadas > 0L) {
						res[i] /= jugadas;
					} else {
						res[i] = 0L;
					}
				}
				cur.moveToNext();
			}
			break;
		case 5:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(37);
				}
				if (modo == 2) {
					res[i] = cur.getLong(37) * cur.getLong(12);
					res[i] += cur.getLong(67)
							* (cur.getLong(11) - cur.getLong(12) - cur.getLong(13));
					long jugadas = cur.getLong(11) - cur.getLong(13);
					if (jugadas > 0L) {
						res[i] /= jugadas;
					} else {
						res[i] = 0L;
					}
				}
				cur.moveToNext();
			}
			break;
		case 6:
			for (int i = 0; i < cur.getCount(); i++) {
				if (modo == 1) {
					res[i] = cur.getLong(46);
				}
				if (modo == 2) {
					res[i] = cur.getLong(46) * cur.getLong(15);
					res[i] += cur.getLong(76)
							* (cur.getLong(14) - cur.getLong(15) - cur.getLong(16));
					long jugadas = cur.getLong(14) - cur.getLong(16);
					if (jugadas > 0L) {
						res[i] /= jugadas;
					} else {
						res[i] = 0L;
					}
				}
				cur.moveToNext();
			}
			break;
		default:
			for (int i = 0; i < cur.getCount(); i++) {
				// Rebuilds a finished-points sum from each block's mean times its finished count,
				// then divides by TotalPartidasFinalizadas at index 3. For example, a T3 mean of
				// 30 over 2 games and a T4 mean of 60 over 1, with that total at 3, give (60+60)/3
				// = 40.
				if (modo == 1) {
					res[i] = cur.getLong(22) * cur.getLong(6) + cur.getLong(29)
							* cur.getLong(9) + cur.getLong(37) * cur.getLong(12)
							+ cur.getLong(46) * cur.getLong(15);
					long jugadas = cur.getLong(3);
					if (jugadas > 0L) {
						res[i] /= jugadas;
					} else {
						res[i] = 0L;
					}
				}
				if (modo == 2) {
					res[i] = cur.getLong(22) * cur.getLong(6) + cur.getLong(29)
							* cur.getLong(9) + cur.getLong(37) * cur.getLong(12)
							+ cur.getLong(46) * cur.getLong(15);
					// Adds each block's NoFin mean times its unfinished count (started minus
					// finished minus abandoned) to the finished sum built just above.
					res[i] = res[i]
							+ cur.getLong(52)
							* (cur.getLong(5) - cur.getLong(6) - cur.getLong(7))
							+ cur.getLong(59)
							* (cur.getLong(8) - cur.getLong(9) - cur.getLong(10))
							+ cur.getLong(67)
							* (cur.getLong(11) - cur.getLong(12) - cur.getLong(13))
							+ cur.getLong(76)
							* (cur.getLong(14) - cur.getLong(15) - cur.getLong(16));
					// The divisor is total started minus total abandoned, matching the modo 2
					// count returned by getFinishedGames for tableros 0.
					long jugadas = cur.getLong(2) - cur.getLong(4);
					if (jugadas > 0L) {
						res[i] /= jugadas;
					} else {
						res[i] = 0L;
					}
				}
				cur.moveToNext();
			}
			break;
		}
		cur.close();
		db.close();
		return res;
	}

	/**
	 * Runs once, when the helper creates the file, triggered by the constructor's
	 * getWritableDatabase call.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Stats has _id, Nombre and 75 integer not null columns. Their order defines every
		// positional index used in this class. No column besides _id has a default, so each insert
		// must supply all 76 values, as both record methods do.
		db.execSQL("create table Stats(_id integer primary key autoincrement, Nombre text not null,TotalPartidasIniciadas integer not null,TotalPartidasFinalizadas integer not null,TotalPartidasAbandonadas integer not null,T3PartidasIniciadas integer not null,T3PartidasFinalizadas integer not null,T3PartidasAbandonadas integer not null,T4PartidasIniciadas integer not null,T4PartidasFinalizadas integer not null,T4PartidasAbandonadas integer not null,T5PartidasIniciadas integer not null,T5PartidasFinalizadas integer not null,T5PartidasAbandonadas integer not null,T6PartidasIniciadas integer not null,T6PartidasFinalizadas integer not null,T6PartidasAbandonadas integer not null,FinT3veces1 integer not null,FinT3veces2 integer not null,FinT3veces3 integer not null,FinT3vecesmata integer not null,FinT3vecesmatado integer not null,FinT3PuntosMedia integer not null,FinT4veces1 integer not null,FinT4veces2 integer not null,FinT4veces3 integer not null,FinT4veces4 integer not null,FinT4vecesmata integer not null,FinT4vecesmatado integer not null,FinT4PuntosMedia integer not null,FinT5veces1 integer not null,FinT5veces2 integer not null,FinT5veces3 integer not null,FinT5veces4 integer not null,FinT5veces5 integer not null,FinT5vecesmata integer not null,FinT5vecesmatado integer not null,FinT5PuntosMedia integer not null,FinT6veces1 integer not null,FinT6veces2 integer not null,FinT6veces3 integer not null,FinT6veces4 integer not null,FinT6veces5 integer not null,FinT6veces6 integer not null,FinT6vecesmata integer not null,FinT6vecesmatado integer not null,FinT6PuntosMedia integer not null,NoFinT3veces1 integer not null,NoFinT3veces2 integer not null,NoFinT3veces3 integer not null,NoFinT3vecesmata integer not null,NoFinT3vecesmatado integer not null,NoFinT3PuntosMedia integer not null,NoFinT4veces1 integer not null,NoFinT4veces2 integer not null,NoFinT4veces3 integer not null,NoFinT4veces4 integer not null,NoFinT4vecesmata integer not null,NoFinT4vecesmatado integer not null,NoFinT4PuntosMedia integer not null,NoFinT5veces1 integer not null,NoFinT5veces2 integer not null,NoFinT5veces3 integer not null,NoFinT5veces4 integer not null,NoFinT5veces5 integer not null,NoFinT5vecesmata integer not null,NoFinT5vecesmatado integer not null,NoFinT5PuntosMedia integer not null,NoFinT6veces1 integer not null,NoFinT6veces2 integer not null,NoFinT6veces3 integer not null,NoFinT6veces4 integer not null,NoFinT6veces5 integer not null,NoFinT6veces6 integer not null,NoFinT6vecesmata integer not null,NoFinT6vecesmatado integer not null,NoFinT6PuntosMedia integer not null)");
		// Each VS table starts with only _id and LISTANOMBRES, and recordVersus appends J columns
		// as names arrive. Every recordVersus call writes to VS, and to one of VS3 to VS6 chosen
		// by jugadores.
		db.execSQL("CREATE TABLE IF NOT EXISTS VS (_id integer primary key autoincrement, LISTANOMBRES TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS VS3 (_id integer primary key autoincrement, LISTANOMBRES TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS VS4 (_id integer primary key autoincrement, LISTANOMBRES TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS VS5 (_id integer primary key autoincrement, LISTANOMBRES TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS VS6 (_id integer primary key autoincrement, LISTANOMBRES TEXT)");
	}

	/**
	 * Empty; the constructor always passes version 1, so there is no higher version to move to.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
