/*
 * Orders File objects by name with String.compareTo, so the order is case-sensitive and follows
 * character codes. Arguments that are not Files fail the cast.
 */
package com.BelveTro.Parchis;

import java.io.File;
import java.util.Comparator;

class FileNameComparator2 implements Comparator
{
    final BoardView surface;

	FileNameComparator2(BoardView view)
	{
		surface=view;
	}
	
	public int compareNames(File f1, File f2)
	{
		return f1.getName().compareTo(f2.getName());
	}
	@Override
	public int compare(Object object1, Object object2)
	{
		return compareNames((File)object1, (File)object2);
	}
}
