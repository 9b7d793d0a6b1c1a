/*
 * Stub server: its rows, kept in memory as tables of field maps, and written to a JSON file after
 * each request when the server is given one (so that they outlast a restart).
 */
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Db {
	/** One row: its fields, written out as a JSON object. */
	public static class Row extends LinkedHashMap<String, Object> {
		public int id() {
			return ((Number) get("id")).intValue();
		}

		public String str(String k) {
			Object v = get(k);
			return v == null ? null : (v instanceof Double && ((Double) v) == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
		}

		public int num(String k) {
			Object v = get(k);
			if (v instanceof Number) {
				return ((Number) v).intValue();
			}
			try {
				return Integer.parseInt(String.valueOf(v));
			} catch (Exception e) {
				return 0;
			}
		}

		public Row with(String k, Object v) {
			put(k, v);
			return this;
		}
	}

	private Map<String, List<Row>> tables = new LinkedHashMap<String, List<Row>>();
	private Map<String, Integer> ids = new LinkedHashMap<String, Integer>();
	private final String file;

	public Db(String file) {
		this.file = file;
		if (file != null && new File(file).exists()) {
			try {
				Saved s = StubServer.GSON.fromJson(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8), Saved.class);
				tables = s.tables;
				ids = s.ids;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static class Saved {
		Map<String, List<Row>> tables;
		Map<String, Integer> ids;
	}

	public synchronized List<Row> table(String name) {
		List<Row> t = tables.get(name);
		if (t == null) {
			t = new ArrayList<Row>();
			tables.put(name, t);
		}
		return t;
	}

	/** Adds the row with the next id of its table, and returns it. */
	public synchronized Row insert(String table, Row row) {
		Integer last = ids.get(table);
		int id = (last == null ? 0 : last) + 1;
		ids.put(table, id);
		row.put("id", id);
		table(table).add(row);
		return row;
	}

	public synchronized Row byId(String table, int id) {
		for (Row r : table(table)) {
			if (r.id() == id) {
				return r;
			}
		}
		return null;
	}

	public synchronized Row first(String table, String field, Object value) {
		for (Row r : table(table)) {
			if (value != null && value.toString().equals(r.str(field))) {
				return r;
			}
		}
		return null;
	}

	public synchronized List<Row> where(String table, Predicate<Row> p) {
		List<Row> out = new ArrayList<Row>();
		for (Row r : table(table)) {
			if (p.test(r)) {
				out.add(r);
			}
		}
		return out;
	}

	public synchronized void delete(String table, Predicate<Row> p) {
		table(table).removeIf(p);
	}

	synchronized void save() {
		if (file == null) {
			return;
		}
		Saved s = new Saved();
		s.tables = tables;
		s.ids = ids;
		try {
			Files.write(new File(file).toPath(), StubServer.GSON.toJson(s).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** A page of rows: page counts from 1, size rows a page. */
	public static <T> List<T> page(List<T> rows, int page, int size) {
		int from = Math.max(0, (page - 1) * size);
		return from >= rows.size() ? new ArrayList<T>() : new ArrayList<T>(rows.subList(from, Math.min(rows.size(), from + size)));
	}

	static final java.lang.reflect.Type ROWS = new TypeToken<List<Row>>() {
	}.getType();
}
