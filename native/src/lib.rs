//! miniter_ffi: the editor core that UniffiLib binds through JNA. Plain C ABI in the uniffi style: RustBuffer,
//! a call status as the last argument, big-endian records, handles as `Arc` pointers.
mod media;
mod model;

use model::{Command, Document};
use std::panic::{catch_unwind, AssertUnwindSafe};
use std::sync::{Arc, Mutex};

#[repr(C)]
pub struct RustBuffer { capacity: u64, len: u64, data: *mut u8 }

impl RustBuffer {
    fn empty() -> Self { RustBuffer { capacity: 0, len: 0, data: std::ptr::null_mut() } }
    fn from_vec(v: Vec<u8>) -> Self {
        let mut v = std::mem::ManuallyDrop::new(v);
        RustBuffer { capacity: v.capacity() as u64, len: v.len() as u64, data: v.as_mut_ptr() }
    }
    fn into_vec(self) -> Vec<u8> {
        if self.data.is_null() { return Vec::new(); }
        unsafe { Vec::from_raw_parts(self.data, self.len as usize, self.capacity as usize) }
    }
    fn into_string(self) -> String { String::from_utf8_lossy(&self.into_vec()).into_owned() }
}

#[repr(C)]
pub struct CallStatus { code: i8, error_buf: RustBuffer }

/// The typed error; its wire form is the 1-based variant index and the message.
#[derive(Debug)]
pub enum Error { Invalid(String), NotFound(String), Media(String), Io(String), Cancelled }

impl Error {
    fn lower(&self) -> Vec<u8> {
        let mut w = Writer::default();
        match self {
            Error::Invalid(m) => w.i32(1).str(m),
            Error::NotFound(m) => w.i32(2).str(m),
            Error::Media(m) => w.i32(3).str(m),
            Error::Io(m) => w.i32(4).str(m),
            Error::Cancelled => w.i32(5),
        };
        w.0
    }
    fn message(&self) -> String { format!("{self:?}") }
}

/// Big-endian writer for the records Java lifts.
#[derive(Default)]
pub struct Writer(pub Vec<u8>);
impl Writer {
    pub fn i8(&mut self, v: bool) -> &mut Self { self.0.push(v as u8); self }
    pub fn i32(&mut self, v: i32) -> &mut Self { self.0.extend(v.to_be_bytes()); self }
    pub fn i64(&mut self, v: i64) -> &mut Self { self.0.extend(v.to_be_bytes()); self }
    pub fn f64(&mut self, v: f64) -> &mut Self { self.0.extend(v.to_be_bytes()); self }
    pub fn bytes(&mut self, v: &[u8]) -> &mut Self { self.i32(v.len() as i32); self.0.extend(v); self }
    pub fn str(&mut self, v: &str) -> &mut Self { self.bytes(v.as_bytes()) }
}

/// Runs `f`, turning an error into status 1 (typed) or 2 (`typed` false: the Java side expects no typed error),
/// and a panic into status 2 with its message.
fn call<T: Default>(st: &mut CallStatus, typed: bool, f: impl FnOnce() -> Result<T, Error>) -> T {
    let (code, buf) = match catch_unwind(AssertUnwindSafe(f)) {
        Ok(Ok(v)) => return v,
        Ok(Err(e)) if typed => (1, e.lower()),
        Ok(Err(e)) => (2, e.message().into_bytes()),
        Err(p) => {
            let msg = p.downcast_ref::<String>().cloned().or_else(|| p.downcast_ref::<&str>().map(|s| s.to_string()));
            (2, msg.unwrap_or_else(|| "Rust panic".into()).into_bytes())
        }
    };
    st.code = code;
    st.error_buf = RustBuffer::from_vec(buf);
    T::default()
}

impl Default for RustBuffer { fn default() -> Self { RustBuffer::empty() } }

struct State { doc: Document, undo: Vec<Document>, redo: Vec<Document>, playhead: i64 }
pub struct Editor(Mutex<State>);

fn handle(doc: Document) -> u64 {
    Arc::into_raw(Arc::new(Editor(Mutex::new(State { doc, undo: vec![], redo: vec![], playhead: 0 })))) as u64
}

/// Takes over one reference of the handle (each method call consumes the clone Java made for it).
fn with<T>(h: u64, f: impl FnOnce(&mut State) -> Result<T, Error>) -> Result<T, Error> {
    assert!(h != 0, "null editor handle");
    let editor = unsafe { Arc::from_raw(h as *const Editor) };
    let mut state = editor.0.lock().unwrap_or_else(|e| e.into_inner());
    f(&mut state)
}

fn parse_doc(json: &str) -> Result<Document, Error> {
    serde_json::from_str(json).map_err(|e| Error::Invalid(format!("invalid project: {e}")))
}

fn step(state: &mut State, back: bool) -> bool {
    let (from, to) = if back { (&mut state.undo, &mut state.redo) } else { (&mut state.redo, &mut state.undo) };
    match from.pop() {
        Some(doc) => { to.push(std::mem::replace(&mut state.doc, doc)); true }
        None => false,
    }
}

#[no_mangle]
pub extern "C" fn ffi_miniter_ffi_rustbuffer_alloc(size: u64, st: &mut CallStatus) -> RustBuffer {
    call(st, false, || Ok(RustBuffer::from_vec(vec![0; size as usize])))
}

#[no_mangle]
pub extern "C" fn ffi_miniter_ffi_rustbuffer_free(buf: RustBuffer, st: &mut CallStatus) {
    call(st, false, || { drop(buf.into_vec()); Ok(()) })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_clone_editorhandle(h: u64, st: &mut CallStatus) -> u64 {
    call(st, false, || {
        assert!(h != 0, "null editor handle");
        unsafe { Arc::increment_strong_count(h as *const Editor) };
        Ok(h)
    })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_free_editorhandle(h: u64, st: &mut CallStatus) {
    call(st, false, || { if h != 0 { drop(unsafe { Arc::from_raw(h as *const Editor) }) } Ok(()) })
}

/// A project JSON opens that project; any other text names a new empty project.
#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_constructor_editorhandle_new(s: RustBuffer, st: &mut CallStatus) -> u64 {
    let s = s.into_string();
    call(st, false, || {
        let doc = match s.trim_start().starts_with('{') { true => parse_doc(&s).ok(), false => None };
        Ok(handle(doc.unwrap_or_else(|| {
            let mut d = Document::default();
            if !s.is_empty() { d.metadata.name = s.clone(); }
            d
        })))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_constructor_editorhandle_from_json(json: RustBuffer, st: &mut CallStatus) -> u64 {
    let json = json.into_string();
    call(st, true, || Ok(handle(parse_doc(&json)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_dispatch(h: u64, cmd: RustBuffer, st: &mut CallStatus) -> i8 {
    let cmd = cmd.into_string();
    call(st, true, || with(h, |s| {
        let cmd: Command = serde_json::from_str(&cmd).map_err(|e| Error::Invalid(format!("invalid command: {e}")))?;
        let mut next = s.doc.clone();
        next.apply(cmd)?;
        s.undo.push(std::mem::replace(&mut s.doc, next));
        s.redo.clear();
        Ok(1)
    }))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_undo(h: u64, st: &mut CallStatus) -> i8 {
    call(st, true, || with(h, |s| Ok(step(s, true) as i8)))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_redo(h: u64, st: &mut CallStatus) -> i8 {
    call(st, true, || with(h, |s| Ok(step(s, false) as i8)))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_can_undo(h: u64, st: &mut CallStatus) -> i8 {
    call(st, false, || with(h, |s| Ok(!s.undo.is_empty() as i8)))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_can_redo(h: u64, st: &mut CallStatus) -> i8 {
    call(st, false, || with(h, |s| Ok(!s.redo.is_empty() as i8)))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_duration_us(h: u64, st: &mut CallStatus) -> i64 {
    call(st, false, || with(h, |s| Ok(s.doc.duration())))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_set_playhead_us(h: u64, t: i64, st: &mut CallStatus) {
    call(st, false, || with(h, |s| { s.playhead = t.max(0); Ok(()) }))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_method_editorhandle_to_json(h: u64, st: &mut CallStatus) -> RustBuffer {
    call(st, false, || with(h, |s| Ok(RustBuffer::from_vec(serde_json::to_vec(&s.doc).expect("document to JSON")))))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_probe_video(path: RustBuffer, st: &mut CallStatus) -> RustBuffer {
    let path = path.into_string();
    call(st, true, || Ok(RustBuffer::from_vec(media::probe(&path)?.lower())))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_extract_thumbnail(path: RustBuffer, time_us: i64, exact: i8, st: &mut CallStatus) -> RustBuffer {
    let path = path.into_string();
    call(st, true, || {
        let mut w = Writer::default();
        media::frame(&path, &media::probe(&path)?, time_us, exact != 0, None)?.write(&mut w);
        Ok(RustBuffer::from_vec(w.0))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_extract_thumbnails(path: RustBuffer, width: i32, count: i64, exact: i8, st: &mut CallStatus) -> RustBuffer {
    let path = path.into_string();
    call(st, true, || {
        let n = count.max(0);
        let mut w = Writer::default();
        w.i32(n as i32);
        if n > 0 {
            let m = media::probe(&path)?;
            for i in 0..n {
                let t = ((i as f64 + 0.5) * m.duration_us as f64 / n as f64) as i64;
                media::frame(&path, &m, t, exact != 0, Some(width.max(2) as u32))?.write(&mut w);
            }
        }
        Ok(RustBuffer::from_vec(w.0))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_subtitle_text_at(json: RustBuffer, time_us: i64, st: &mut CallStatus) -> RustBuffer {
    let json = json.into_string();
    call(st, true, || {
        let mut w = Writer::default();
        match media::subtitle_at(&parse_doc(&json)?, time_us) {
            Some(text) => w.i8(true).str(&text),
            None => w.i8(false),
        };
        Ok(RustBuffer::from_vec(w.0))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_export_project_json(json: RustBuffer, out: RustBuffer, st: &mut CallStatus) -> i8 {
    let (json, out) = (json.into_string(), out.into_string());
    call(st, true, || { media::export(&parse_doc(&json)?, &out)?; Ok(1) })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_export_progress(st: &mut CallStatus) -> i32 {
    call(st, false, || Ok(media::progress()))
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_cancel_export(st: &mut CallStatus) {
    call(st, false, || { media::cancel(); Ok(()) })
}

#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_export_preview_frame(st: &mut CallStatus) -> RustBuffer {
    call(st, true, || {
        let mut w = Writer::default();
        match media::preview()? {
            Some(img) => { w.i8(true); img.write(&mut w); }
            None => { w.i8(false); }
        }
        Ok(RustBuffer::from_vec(w.0))
    })
}

/// This host has no hardware codec.
#[no_mangle]
pub extern "C" fn uniffi_miniter_ffi_fn_func_was_export_hardware_accelerated(st: &mut CallStatus) -> i8 {
    call(st, false, || Ok(0))
}

#[cfg(test)]
mod tests {
    use super::*;

    fn st() -> CallStatus { CallStatus { code: 0, error_buf: RustBuffer::empty() } }
    fn buf(s: &str) -> RustBuffer { RustBuffer::from_vec(s.as_bytes().to_vec()) }

    fn dispatch(h: u64, cmd: &str) -> CallStatus {
        let mut s = st();
        uniffi_miniter_ffi_fn_clone_editorhandle(h, &mut s);
        uniffi_miniter_ffi_fn_method_editorhandle_dispatch(h, buf(cmd), &mut s);
        s
    }

    fn json(h: u64) -> serde_json::Value {
        let mut s = st();
        uniffi_miniter_ffi_fn_clone_editorhandle(h, &mut s);
        serde_json::from_slice(&uniffi_miniter_ffi_fn_method_editorhandle_to_json(h, &mut s).into_vec()).unwrap()
    }

    #[test]
    fn edits_split_undo_redo_and_errors() {
        let h = uniffi_miniter_ffi_fn_constructor_editorhandle_new(buf("Demo"), &mut st());
        assert_eq!(dispatch(h, r#"{"AddTrack":{"kind":"Video","name":"Video 1"}}"#).code, 0);
        let clip = r#"{"AddClip":{"track_id":"track-1","clip":{"id":"c1","start":0,"duration":4000000,"source_end":4000000,
            "content":{"type":"Video","path":"a.mp4","filters":[]}}}}"#;
        assert_eq!(dispatch(h, &format!(r#"{{"Batch":[{clip}]}}"#)).code, 0);
        assert_eq!(dispatch(h, r#"{"SplitClip":{"clip_id":"c1","at":1000000,"new_clip_id":"c2"}}"#).code, 0);
        let clips = &json(h)["timeline"]["tracks"][0]["clips"];
        assert_eq!((clips[1]["id"].as_str(), clips[1]["source_start"].as_i64()), (Some("c2"), Some(1000000)));
        let bad = dispatch(h, r#"{"Bogus":{}}"#);
        assert_eq!((bad.code, &bad.error_buf.into_vec()[..4]), (1, &[0, 0, 0, 1][..]));
        let missing = dispatch(h, r#"{"RemoveClip":{"clip_id":"nope"}}"#);
        assert_eq!((missing.code, missing.error_buf.into_vec()[3]), (1, 2));
        let mut s = st();
        uniffi_miniter_ffi_fn_clone_editorhandle(h, &mut s);
        assert_eq!(uniffi_miniter_ffi_fn_method_editorhandle_undo(h, &mut s), 1);
        assert_eq!(json(h)["timeline"]["tracks"][0]["clips"].as_array().unwrap().len(), 1);
        uniffi_miniter_ffi_fn_clone_editorhandle(h, &mut s);
        uniffi_miniter_ffi_fn_method_editorhandle_redo(h, &mut s);
        uniffi_miniter_ffi_fn_clone_editorhandle(h, &mut s);
        assert_eq!(uniffi_miniter_ffi_fn_method_editorhandle_duration_us(h, &mut s), 4000000);
        let doc = json(h).to_string();
        let h2 = uniffi_miniter_ffi_fn_constructor_editorhandle_from_json(buf(&doc), &mut s);
        assert_eq!(json(h2).to_string(), doc);
        uniffi_miniter_ffi_fn_free_editorhandle(h, &mut s);
        uniffi_miniter_ffi_fn_free_editorhandle(h2, &mut s);
        assert_eq!(s.code, 0);
    }

    #[test]
    fn subtitle_cues() {
        let srt = "1\r\n00:00:01,000 --> 00:00:02,500\r\n<i>Hello</i>\r\nthere\r\n\r\n2\r\n00:00:03,000 --> 00:00:04,000\r\nBye\r\n";
        let ass = "[Events]\nDialogue: 0,0:00:01.00,0:00:02.00,Default,,0,0,0,,{\\b1}Hi,\\Nyou\n";
        let doc = |text: &str| -> Document {
            let clip = serde_json::json!({"id":"s","start":10_000_000,"duration":60_000_000,"content":{"type":"Subtitle","text":text}});
            serde_json::from_value(serde_json::json!({"timeline":{"tracks":[{"id":"t","kind":"Subtitle","clips":[clip]}]}})).unwrap()
        };
        assert_eq!(media::subtitle_at(&doc(srt), 11_500_000).as_deref(), Some("Hello\nthere"));
        assert_eq!(media::subtitle_at(&doc(srt), 12_700_000), None);
        assert_eq!(media::subtitle_at(&doc(ass), 11_000_000).as_deref(), Some("Hi,\nyou"));
        assert_eq!(media::subtitle_at(&doc(srt), 5_000_000), None);
    }

    #[test]
    fn media_probe_frames_export_cancel() {
        let dir = std::env::temp_dir().join(format!("miniter-test-{}", std::process::id()));
        std::fs::create_dir_all(&dir).unwrap();
        let src = dir.join("in.mp4").to_string_lossy().into_owned();
        let ok = std::process::Command::new("ffmpeg").args(["-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=2",
            "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-shortest", "-pix_fmt", "yuv420p", &src]).status().unwrap();
        assert!(ok.success());
        let png = dir.join("in.png");
        std::process::Command::new("ffmpeg").args(["-v", "error", "-i", &src, "-frames:v", "1"]).arg(&png).status().unwrap();
        let m = media::probe(&src).unwrap();
        assert_eq!((m.duration_us / 100_000, m.lower()[8..16].to_vec()), (20, vec![0, 0, 1, 64, 0, 0, 0, 240]));
        let mut w = Writer::default();
        media::frame(&src, &m, 500_000, true, None).unwrap().write(&mut w);
        assert_eq!(w.0.len(), 4 + 4 + 4 + 320 * 240 * 4 + 8);
        assert_eq!(media::frame(&src, &m, 0, false, Some(80)).unwrap().rgba_len(), 80 * 60 * 4);
        let clip = |id: &str, kind: &str| serde_json::json!({"id": id, "start": 0, "duration": 1_500_000, "source_start": 250_000,
            "content": {"type": kind, "path": src}});
        let doc: Document = serde_json::from_value(serde_json::json!({"metadata": {"width": 160, "height": 120},
            "timeline": {"tracks": [{"id": "v", "clips": [clip("a", "Video")]}, {"id": "s", "kind": "Audio", "clips": [clip("b", "Audio")],
            "audio_filters": [{"type": "Normalize"}, {"type": "FadeOut"}]}, {"id": "t", "kind": "Subtitle", "clips": [{"id": "c",
            "duration": 1_000_000, "content": {"type": "Subtitle", "text": "1\n00:00:00,200 --> 00:00:00,900\nHi\n"}}]}]},
            "export_profile": {"subtitle_mode": "Soft"}})).unwrap();
        let mut doc = doc;
        doc.apply(serde_json::from_str(r#"{"Batch":[{"AddVideoFilter":{"clip_id":"a","filter":{"type":"Grayscale"}}},
            {"SetTransitionIn":{"clip_id":"a","transition":{"kind":"Fade"}}}]}"#).unwrap()).unwrap();
        let out = dir.join("out.mp4").to_string_lossy().into_owned();
        media::export(&doc, &out).unwrap();
        let probed = media::probe(&out).unwrap();
        assert_eq!(((probed.duration_us + 50_000) / 100_000, probed.lower().last()), (15, Some(&1)));
        assert_eq!(media::progress(), 100);
        let t = std::thread::spawn(|| { std::thread::sleep(std::time::Duration::from_millis(50)); media::cancel(); });
        let long: Document = serde_json::from_value(serde_json::json!({"timeline": {"tracks": [{"id": "v", "clips":
            [{"id": "i", "duration": 600_000_000, "content": {"type": "Image", "path": png}}]}]}})).unwrap();
        assert!(matches!(media::export(&long, &dir.join("long.mp4").to_string_lossy()), Err(Error::Cancelled)));
        t.join().unwrap();
        std::fs::remove_dir_all(&dir).unwrap();
    }
}
