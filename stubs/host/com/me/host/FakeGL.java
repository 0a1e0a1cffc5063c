/*
 * Fakes GL10, GL20 and GL30 with one proxy handler: created ids come from one counter, linking
 * reads declarations from the attached sources, and draws record the bound texture.
 */
package com.me.host;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;

/**
 * Stand-in for the phone's GPU: a GL20/GL30 (and the GL10 the GL surface hands to the renderer)
 * that draws nothing. Shaders compile and link; a program's attributes and uniforms are the ones
 * its sources declare. Ids are handed out from one counter. The textures used by draw calls are
 * collected in {@link #drawn} (the host clears it before each frame).
 */
public class FakeGL implements InvocationHandler {
	static final Pattern DECL = Pattern.compile("\\b(attribute|uniform)\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+(\\w+)");
	public final GL20 gl20 = (GL20) Proxy.newProxyInstance(GL30.class.getClassLoader(), new Class<?>[] {GL30.class}, this);
	public final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
	public final Set<Integer> drawn = new LinkedHashSet<>();
	final Map<Integer, String> src = new HashMap<>();
	final Map<Integer, List<String>[]> prog = new HashMap<>();
	int next = 1, program, texture;

	@SuppressWarnings("unchecked")
	public Object invoke(Object proxy, Method m, Object[] a) {
		String n = m.getName();
		if (n.startsWith("glGen") || n.startsWith("glCreate")) {
			if (a == null || a.length < 2) return next++;
			for (int i = 0; i < (Integer) a[0]; i++) {
				if (a[1] instanceof IntBuffer) ((IntBuffer) a[1]).put(((IntBuffer) a[1]).position() + i, next++);
				else ((int[]) a[1])[(Integer) a[2] + i] = next++;
			}
			return null;
		}
		if (n.startsWith("glDraw")) {
			List<String>[] p = prog.get(program);
			if (p != null && p[2].contains("sampler2D")) drawn.add(texture);
			return null;
		}
		switch (n) {
		case "glShaderSource": src.put((Integer) a[0], (String) a[1]); return null;
		case "glAttachShader": src.merge(-(Integer) a[0], src.get(a[1]), String::concat); return null;
		case "glLinkProgram":
			List<String>[] p = new List[] {new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>()};
			for (Matcher d = DECL.matcher(src.getOrDefault(-(Integer) a[0], "")); d.find();) {
				p[d.group(1).equals("uniform") ? 1 : 0].add(d.group(3));
				p[2].add(d.group(2));
			}
			prog.put((Integer) a[0], p);
			return null;
		case "glUseProgram": program = (Integer) a[0]; return null;
		case "glBindTexture": texture = (Integer) a[1]; return null;
		case "glGetShaderiv": case "glGetProgramiv":
			List<String>[] q = prog.get(a[0]);
			int v = (Integer) a[1], r = v == GL20.GL_ACTIVE_ATTRIBUTES ? q[0].size() : v == GL20.GL_ACTIVE_UNIFORMS ? q[1].size() : 1;
			((IntBuffer) a[2]).put(0, r);
			return null;
		case "glGetActiveAttrib": case "glGetActiveUniform":
			((IntBuffer) a[2]).put(0, 1);
			((IntBuffer) a[3]).put(0, GL20.GL_FLOAT_VEC4);
			return prog.get(a[0])[n.endsWith("Attrib") ? 0 : 1].get((Integer) a[1]);
		case "glGetAttribLocation": case "glGetUniformLocation":
			return prog.get(a[0])[n.contains("Attrib") ? 0 : 1].indexOf(a[1]);
		case "glGetString": return (Integer) a[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "host";
		case "glCheckFramebufferStatus": return GL20.GL_FRAMEBUFFER_COMPLETE;
		}
		Class<?> t = m.getReturnType();
		return t == String.class ? "" : t.isPrimitive() && t != void.class ? Array.get(Array.newInstance(t, 1), 0) : null;
	}
}
