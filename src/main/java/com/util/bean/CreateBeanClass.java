/*
 * Writes Java source for a simple bean to a file: one private field, one setter and one getter per
 * map entry, in the map's iteration order. Keys are field names and values are type names, and
 * both are read as Strings.
 */
package com.util.bean;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CreateBeanClass {
	public static void generateBeanClass(String className, HashMap variables)
			throws Exception {
		// The file className.java is created relative to the working directory, replacing any file
		// of that name.
		PrintStream out = new PrintStream(className + ".java");
		String str = "public class " + className + "{\n\t";
		Set s = variables.entrySet();
		Iterator itr = s.iterator();
		while (itr.hasNext()) {
			Map.Entry m1 = (Map.Entry) itr.next();
			str = str + "private " + m1.getValue() + " " + m1.getKey() + ";\n\t";
		}
		// Each pass ends with "\n\t", so dropping the last tab and adding "\n\t" leaves one blank
		// line between the fields, setters and getters.
		str = str.substring(0, str.length() - 1);
		str = str + "\n\t";
		s = variables.entrySet();
		itr = s.iterator();
		while (itr.hasNext()) {
			Map.Entry m1 = (Map.Entry) itr.next();
			String type = (String) m1.getValue();
			String variableName = (String) m1.getKey();
			// Subtracting 32 capitalises a lowercase ASCII first letter, so regno gives setRegno
			// here and getRegno below.
			String methodName = "set"
					+ (char) (variableName.charAt(0) - 32)
					+ variableName.substring(1);
			str = str + "public void " + methodName + "(" + type + " "
					+ variableName + "){" + "this." + variableName + "="
					+ variableName + ";}\n\t";
		}
		str = str.substring(0, str.length() - 1);
		str = str + "\n\t";
		s = variables.entrySet();
		itr = s.iterator();
		while (itr.hasNext()) {
			Map.Entry m1 = (Map.Entry) itr.next();
			String type = (String) m1.getValue();
			String variableName = (String) m1.getKey();
			String methodName = "get"
					+ (char) (variableName.charAt(0) - 32)
					+ variableName.substring(1);
			str = str + "public " + type + " " + methodName + "(){" + "return "
					+ variableName + ";}\n\t";
		}
		// The final tab is dropped so the closing brace sits at the start of its own line.
		str = str.substring(0, str.length() - 1);
		str = str + "}";
		out.print(str);
		out.close();
	}

	public static void main(String[] args) throws Exception {
		
		// A LinkedHashMap keeps insertion order, so StudentBean lists regno, name, roll and branch
		// in that order in each section.
		LinkedHashMap variables = new LinkedHashMap();
		variables.put("regno", "long");
		variables.put("name", "String");
		variables.put("roll", "int");
		variables.put("branch", "String");
		generateBeanClass("StudentBean", variables);
	}
}
