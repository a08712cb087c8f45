/*
 * Copies values from a servlet request or a JDBC result set row into an existing object by
 * reflection. populate picks the source by its runtime type. Each helper walks the fields declared
 * directly on the target's class and builds a setter name from "set" plus the field name with its
 * first letter raised. It then calls that setter with the value converted to the field's type.
 * Only byte, short, int, long, float, double, boolean and String fields are filled, and fields of
 * other types are passed over. The setter must be declared on that same class, since lookup uses
 * getDeclaredMethod.
 */
package com.util.bean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class BeanPopulate {

	/**
	 * Any other resource type, including null, matches neither branch and leaves finalObj
	 * unchanged; a null finalObj fails with NullPointerException once a helper calls getClass.
	 */
	public static void populate(Object resource, Object finalObj)
			throws Exception {
		if (resource instanceof HttpServletRequest
				|| resource instanceof ServletRequest) {
			populateFromRequestObject(resource, finalObj);
		} else if (resource instanceof ResultSet) {
			populateFromResultSetObject(resource, finalObj);
		}
	}

	private static void populateFromRequestObject(Object resource,
			Object finalObj) throws Exception {

		// Any ServletRequest, including an HttpServletRequest, arrives here, and parameters are
		// looked up by exact field name.
		ServletRequest request = (ServletRequest) resource;
		// Only fields declared on this class are seen, not inherited ones, and getDeclaredFields
		// returns them in no specified order, so setters run in no fixed order.
		Class c = finalObj.getClass();
		Field[] allFields = c.getDeclaredFields();

		String fieldName = "";
		String fieldType = "";
		for (Field f : allFields) {
			fieldName = f.getName();
			fieldType = f.getType().getSimpleName();

			// Subtracting 32 turns a lowercase ASCII letter into its capital, e.g. 'n' (110)
			// becomes 'N' (78), so field name yields setName; a conventional setter is matched
			// only when the field name starts with a lowercase letter.
			String fieldNameWithInitialCapital = fieldName.replaceFirst(""
					+ fieldName.charAt(0), ""
					+ (char) (fieldName.charAt(0) - 32));
			String setterMethodName = "set" + fieldNameWithInitialCapital;/*
																		 * "set"
																		 * should
																		 * be
																		 * initial
																		 * letter
																		 * of
																		 * the
																		 * method
																		 * name
																		 */

			String value = request.getParameter(fieldName);
			if (value == null) {
				// parameter absent: leave the field untouched
			} else if (fieldType.equals("byte")) {
				// A setter missing for the exact primitive parameter type throws
				// NoSuchMethodException, and a value that does not parse throws
				// NumberFormatException; either leaves earlier fields already set.
				Method m = c.getDeclaredMethod(setterMethodName, byte.class);
				m.invoke(finalObj, Byte.parseByte(value));
			} else if (fieldType.equals("short")) {
				Method m = c.getDeclaredMethod(setterMethodName, short.class);
				m.invoke(finalObj, Short.parseShort(value));
			} else if (fieldType.equals("int")) {
				Method m = c.getDeclaredMethod(setterMethodName, int.class);
				m.invoke(finalObj, Integer.parseInt(value));
			} else if (fieldType.equals("long")) {
				Method m = c.getDeclaredMethod(setterMethodName, long.class);
				m.invoke(finalObj, Long.parseLong(value));
			} else if (fieldType.equals("float")) {
				Method m = c.getDeclaredMethod(setterMethodName, float.class);
				m.invoke(finalObj, Float.parseFloat(value));
			} else if (fieldType.equals("double")) {
				Method m = c.getDeclaredMethod(setterMethodName, double.class);
				m.invoke(finalObj, Double.parseDouble(value));
			} else if (fieldType.equals("boolean")) {
				Method m = c.getDeclaredMethod(setterMethodName, boolean.class);
				// Boolean.parseBoolean gives true only for "true" in any letter case, so every
				// other present value, including an empty one, sets false.
				m.invoke(finalObj, Boolean.parseBoolean(value));
			} else if (fieldType.equals("String")) {
				Method m = c.getDeclaredMethod(setterMethodName, String.class);
				m.invoke(finalObj, value);
			}
		}
	}

	private static void populateFromResultSetObject(Object resource,
			Object finalObj) throws Exception {

		// The cursor must already be on a row, e.g. after rs.next() returned true, because each
		// getter reads the current row.
		ResultSet rs = (ResultSet) resource;
		Class c = finalObj.getClass();
		/*
		 * getDeclaredFields() gets all the fields irrespective of access
		 * specifiers while getFields() gets only public fields.
		 */
		Field[] allFields = c.getDeclaredFields();

		String fieldName = "";
		String fieldType = "";
		String columnName = "";
		for (Field f : allFields) {
			// static fields, such as serialVersionUID, are not bean properties
			if (Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			fieldName = f.getName();
			fieldType = f.getType().getSimpleName();

			// The field name doubles as the column label, so a field with no matching column makes
			// the getter throw SQLException.
			columnName = fieldName;
			String fieldNameWithInitialCapital = fieldName.replaceFirst(""
					+ fieldName.charAt(0), ""
					+ (char) (fieldName.charAt(0) - 32));
			String setterMethodName = "set" + fieldNameWithInitialCapital;/*
																		 * "set"
																		 * should
																		 * be
																		 * initial
																		 * letter
																		 * of
																		 * the
																		 * method
																		 * name
																		 */

			if (fieldType.equals("byte")) {
				// JDBC primitive getters return 0 or false for SQL NULL, so a NULL column sets
				// that default rather than leaving the field as it was; getString returns null
				// instead.
				Method m = c.getDeclaredMethod(setterMethodName, byte.class);
				m.invoke(finalObj, rs.getByte(columnName));
			} else if (fieldType.equals("short")) {
				Method m = c.getDeclaredMethod(setterMethodName, short.class);
				m.invoke(finalObj, rs.getShort(columnName));
			} else if (fieldType.equals("int")) {
				Method m = c.getDeclaredMethod(setterMethodName, int.class);
				m.invoke(finalObj, rs.getInt(columnName));
			} else if (fieldType.equals("long")) {
				Method m = c.getDeclaredMethod(setterMethodName, long.class);
				m.invoke(finalObj, rs.getLong(columnName));
			} else if (fieldType.equals("float")) {
				Method m = c.getDeclaredMethod(setterMethodName, float.class);
				m.invoke(finalObj, rs.getFloat(columnName));
			} else if (fieldType.equals("double")) {
				Method m = c.getDeclaredMethod(setterMethodName, double.class);
				m.invoke(finalObj, rs.getDouble(columnName));
			} else if (fieldType.equals("boolean")) {
				Method m = c.getDeclaredMethod(setterMethodName, boolean.class);
				m.invoke(finalObj, rs.getBoolean(columnName));
			} else if (fieldType.equals("String")) {
				Method m = c.getDeclaredMethod(setterMethodName, String.class);
				m.invoke(finalObj, rs.getString(columnName));
			}
		}
	}
}
