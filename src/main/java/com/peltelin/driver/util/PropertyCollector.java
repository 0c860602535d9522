/*
 * Turns an object's no-argument getX and isX methods into a sorted map from property name to
 * value, found by reflection. Each getter is invoked, and the result is kept as is, copied into a
 * list, turned into a string or recursed into, depending on its type. Only the top-level map is
 * made unmodifiable. A getter that fails, whether by access or by exception, aborts the whole
 * call.
 */
package com.peltelin.driver.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 收集Java对象属性
 *
 */
public abstract class PropertyCollector {

    /**
     * Object对象的方法
     */
    private static final Set<Method> objectMethods =
            Collections.unmodifiableSet(new HashSet<Method>(Arrays.asList(Object.class.getMethods())));

    /**
     * 获得Bean对象的所有属性，只能是getXXX()或isXXX()命名法，属性必须有get*法
     * get/is后的首字母必须为大写
     *
     * @param bean Bean对象
     * @return 返回Bean对象的所有属性
     */
    public static Map<String, Object> getProperties(Object bean) {
        // Passing false reads the runtime class's own declared methods of any visibility, but not
        // inherited ones.
        return getProperties(bean, false);
    }

    /**
     * 获得Bean对象的所有属性，只能是getXXX()或isXXX()命名法，属性必须有get*法
     * get/is后的首字母必须为大写
     *
     * @param bean       Bean对象
     * @param publicOnly 是否只取公有属性
     * @return 返回Bean对象的所有属性
     */
    public static Map<String, Object> getProperties(Object bean, boolean publicOnly) {
        // Nested maps built by recursion are plain TreeMaps, so only this outer level rejects
        // changes.
        return Collections.unmodifiableMap(collectProperties(bean, publicOnly));
    }

    /**
     * 递归获取Bean对象的所有属性
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> collectProperties(Object root, boolean publicOnly) {
        // The TreeMap orders keys by name, and null values are allowed here.
        Map<String, Object> results = new TreeMap<String, Object>();
        // A null root throws NullPointerException here, outside the try, so it is not wrapped.
        Class<?> clz = root.getClass();
        // Classes from the bootstrap loader report a null loader, and for them declared methods
        // are used instead. The reassigned value is also what the nested calls receive.
        publicOnly = publicOnly && clz.getClassLoader() != null;
        // getMethods includes inherited public methods such as getClass, so the Object methods are
        // stripped to keep a "class" key out.
        Method[] methods = withoutObjectMethods(publicOnly ? clz.getMethods() : clz.getDeclaredMethods());
        for (int i = 0; i < methods.length; ++i) {
            try {
                Method m = methods[i];
                String name = m.getName();
                String key = KeyConstants.emptyString;
                // A method named just "is" or "get" leaves an empty key and is skipped by the
                // length check.
                if (name.startsWith("get")) {
                    key = name.substring(3);
                } else if (name.startsWith("is")) {
                    key = name.substring(2);
                }
                // The return type is not checked, so isX does not need a boolean and a void getter
                // yields a null value.
                if (key.length() > 0 && Character.isUpperCase(key.charAt(0)) && m.getParameterTypes().length == 0) {
                    // getX gives "x" and getUserId gives "userId", while getURL stays "URL"
                    // because its second letter is upper case.
                    if (key.length() == 1) {
                        key = key.toLowerCase();
                    } else if (!Character.isUpperCase(key.charAt(1))) {
                        key = key.substring(0, 1).toLowerCase() + key.substring(1);
                    }
                    // Needed because declared methods may be private or belong to a non-public
                    // class.
                    m.setAccessible(true);
                    Object value = m.invoke(root);
                    if (value == null) {  //null value
                        results.put(key, null);
                    } else if (value.getClass().isArray()) {  //array
                        List list = new ArrayList();
                        for (int j = 0, len = Array.getLength(value); j < len; ++j) {
                            list.add(Array.get(value, j));
                        }
                        results.put(key, list);
                    } else if (value instanceof Collection) {  //collection
                        // Collections and maps are stored by reference, and their contents are not
                        // converted.
                        results.put(key, value);
                    } else if (value instanceof Map) {  //map
                        results.put(key, value);
                    } else if (isSimpleType(value.getClass())) {  //primitive, byte[] not included
                        results.put(key, value);
                    } else if (isPlatformType(value.getClass())) {  //platform value, use string
                        results.put(key, value.toString());
                    } else {  //nested object, recurse
                        results.put(key, collectProperties(value, publicOnly));
                    }
                }
            } catch (Throwable e) {
                // Any Throwable, Errors included, is wrapped with its cause kept, so one bad
                // getter fails the whole map.
                throw new IllegalArgumentException(e);
            }
        }
        return results;
    }

    /**
     * 去掉Object的相关方法
     *
     * @param methods Bean对象的方法
     * @return 过滤后的方法
     */
    private static Method[] withoutObjectMethods(Method[] methods) {
        // The HashSet lets removeAll compare by Method.equals, which matches on declaring class,
        // name and signature, so a bean's own override of an Object method is kept.
        Set<Method> ms = new HashSet<Method>(Arrays.asList(methods));
        ms.removeAll(objectMethods);
        return ms.toArray(new Method[ms.size()]);
    }

    /**
     * 是否简单对象
     *
     * @param clz 需要判断类
     * @return 判断结果
     */
    private static boolean isSimpleType(Class<?> clz) {
        // Arrays, including byte[], never reach this test because the array branch is checked
        // first.
        return clz.isPrimitive() ||
                clz.isAssignableFrom(Byte.class) || clz.isAssignableFrom(Short.class) ||
                clz.isAssignableFrom(Integer.class) || clz.isAssignableFrom(Long.class) ||
                clz.isAssignableFrom(Float.class) || clz.isAssignableFrom(Double.class) ||
                clz.isAssignableFrom(Character.class) || clz.isAssignableFrom(String.class) ||
                clz.isAssignableFrom(Boolean.class);
    }

    /**
     * 是否平台方的类
     *
     * @param clz 需要判断的类
     * @return 判断结果
     */
    private static boolean isPlatformType(Class<?> clz) {
        String pkg = clz.getPackage().getName();
        // The null-loader test also catches bootstrap classes whose packages are outside these
        // prefixes.
        return pkg.startsWith("android.") ||
                pkg.startsWith("java.") ||
                pkg.startsWith("javax.") ||
                clz.getClassLoader() == null;
    }

    /**
     * With the class abstract and this constructor private, only the static methods are usable.
     */
    private PropertyCollector() {
    }
}
