/*
 * Orders File objects by String.compareTo on their bare names, so the order is case-sensitive and
 * ignores directories; any argument that is not a File throws ClassCastException.
 */
package com.BelveTro.Parchis;

import java.io.File;
import java.util.Comparator;

class FileNameComparator implements Comparator 
{
	final MenuOp menuOp;
	
	FileNameComparator(MenuOp menuop)
	{
		super();
		menuOp = menuop;
	}
	
	public int compareByName(File file, File file1)
	{
		return file.getName().compareTo(file1.getName());
	}

	@Override
	public int compare(Object obj, Object obj1)
	{
		return compareByName((File)obj, (File)obj1);
	}
}
