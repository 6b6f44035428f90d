//! Media work through Debian's ffprobe and ffmpeg, run as child processes: probe, RGBA frames, subtitles, export.
use crate::model::{AudioFilter, Clip, Content, Document, Easing, Keyframe, Mask, MaskComposition, MaskOperation, MaskShape, Resolution,
    SubtitleMode, TextAlignment, Track, Transition, VideoFilter};
use crate::{Error, Writer};
use serde_json::Value;
use std::io::{BufRead, BufReader, Read};
use std::process::{Child, Command, Stdio};
use std::sync::atomic::{AtomicBool, AtomicI32, Ordering::SeqCst};
use std::sync::Mutex;

pub struct Metadata {
    pub duration_us: i64, width: i32, height: i32, frame_rate: f64, codec: String, has_audio: bool,
    sample_rate: i32, channels: i32, bitrate: i32, is_hdr: bool, has_subtitles: bool,
}

impl Metadata {
    pub fn lower(&self) -> Vec<u8> {
        let mut w = Writer::default();
        w.i64(self.duration_us).i32(self.width).i32(self.height).f64(self.frame_rate).str(&self.codec)
            .i8(self.has_audio).i32(self.sample_rate).i32(self.channels).i32(self.bitrate).i8(self.is_hdr).i8(self.has_subtitles);
        w.0
    }
}

pub struct Image { width: u32, height: u32, rgba: Vec<u8>, timestamp_us: i64 }

impl Image {
    #[cfg(test)]
    pub fn rgba_len(&self) -> usize { self.rgba.len() }
    pub fn write(&self, w: &mut Writer) {
        w.i32(self.width as i32).i32(self.height as i32).bytes(&self.rgba).i64(self.timestamp_us);
    }
}

fn run(program: &str, args: &[String]) -> Result<Vec<u8>, Error> {
    let out = Command::new(program).args(args).stdin(Stdio::null()).output()
        .map_err(|e| Error::Io(format!("cannot run {program}: {e}")))?;
    if !out.status.success() {
        let err = String::from_utf8_lossy(&out.stderr);
        return Err(Error::Media(format!("{program} failed: {}", err.trim().lines().last().unwrap_or("no output"))));
    }
    Ok(out.stdout)
}

fn num(v: &Value) -> f64 {
    match v { Value::String(s) => s.parse().unwrap_or(0.0), v => v.as_f64().unwrap_or(0.0) }
}

/// "30000/1001" → 29.97.
fn ratio(v: &Value) -> f64 {
    let s = v.as_str().unwrap_or("0/1");
    let mut p = s.split('/').map(|x| x.parse::<f64>().unwrap_or(0.0));
    let (a, b) = (p.next().unwrap_or(0.0), p.next().unwrap_or(1.0));
    if b > 0.0 { a / b } else { 0.0 }
}

pub fn probe(path: &str) -> Result<Metadata, Error> {
    let args = ["-v", "error", "-print_format", "json", "-show_format", "-show_streams", path].map(String::from);
    let info: Value = serde_json::from_slice(&run("ffprobe", &args)?).map_err(|e| Error::Media(e.to_string()))?;
    let streams = info["streams"].as_array().cloned().unwrap_or_default();
    let of = |kind: &str| streams.iter().find(|s| s["codec_type"] == kind);
    let (video, audio) = (of("video"), of("audio"));
    let any = video.or(audio).ok_or_else(|| Error::Media(format!("no audio or video stream in {path}")))?;
    let v = video.unwrap_or(&Value::Null);
    let a = audio.unwrap_or(&Value::Null);
    let mut fps = ratio(&v["avg_frame_rate"]);
    if fps <= 0.0 { fps = ratio(&v["r_frame_rate"]); }
    let mut dur = num(&info["format"]["duration"]);
    if dur <= 0.0 { dur = num(&any["duration"]); }
    Ok(Metadata {
        duration_us: (dur * 1e6).round() as i64,
        width: v["width"].as_i64().unwrap_or(0) as i32,
        height: v["height"].as_i64().unwrap_or(0) as i32,
        frame_rate: if video.is_some() { fps } else { 0.0 },
        codec: any["codec_name"].as_str().unwrap_or("").to_string(),
        has_audio: audio.is_some(),
        sample_rate: num(&a["sample_rate"]) as i32,
        channels: a["channels"].as_i64().unwrap_or(0) as i32,
        bitrate: num(&info["format"]["bit_rate"]).min(i32::MAX as f64) as i32,
        is_hdr: matches!(v["color_transfer"].as_str(), Some("smpte2084" | "arib-std-b67")),
        has_subtitles: of("subtitle").is_some(),
    })
}

/// One RGBA frame at `time_us`, at the video's size or scaled to `width` (height keeps the aspect, even).
pub fn frame(path: &str, m: &Metadata, time_us: i64, exact: bool, width: Option<u32>) -> Result<Image, Error> {
    if m.width <= 0 || m.height <= 0 { return Err(Error::Media(format!("no video stream in {path}"))); }
    let (w, h) = match width {
        Some(w) => (w, ((w as f64 * m.height as f64 / m.width as f64 / 2.0).round() as u32).max(1) * 2),
        None => (m.width as u32, m.height as u32),
    };
    // A time past the end gives the last frame.
    let last = m.duration_us - (1e6 / if m.frame_rate > 0.0 { m.frame_rate } else { 25.0 }) as i64;
    let t = format!("{:.6}", time_us.min(last).max(0) as f64 / 1e6);
    let mut args: Vec<String> = vec!["-v".into(), "error".into()];
    let seek = ["-ss".to_string(), t];
    if !exact { args.extend(seek.clone()); }
    args.extend(["-i".into(), path.into()]);
    if exact { args.extend(seek); }
    args.extend(["-frames:v", "1", "-vf", &format!("scale={w}:{h}"), "-f", "rawvideo", "-pix_fmt", "rgba", "pipe:1"].map(String::from));
    let rgba = run("ffmpeg", &args)?;
    if rgba.len() != (w * h * 4) as usize {
        return Err(Error::Media(format!("no frame at {time_us} µs in {path}")));
    }
    Ok(Image { width: w, height: h, rgba, timestamp_us: time_us })
}

/// Cue text of the subtitle clip shown at `time_us`: SRT, WebVTT or ASS/SSA Dialogue lines.
pub fn subtitle_at(doc: &Document, time_us: i64) -> Option<String> {
    doc.clips().filter(|c| c.start <= time_us && time_us < c.end()).find_map(|c| match &c.content {
        Content::Subtitle { text, .. } => cue_at(text, time_us - c.start + c.source_start),
        _ => None,
    })
}

/// "01:02:03,450", "02:03.450" or "1:02:03.45" → µs.
fn timestamp(s: &str) -> Option<i64> {
    let secs = s.trim().replace(',', ".").split(':').try_fold(0.0, |acc, p| p.parse::<f64>().ok().map(|v| acc * 60.0 + v))?;
    Some((secs * 1e6).round() as i64)
}

fn clean(text: &str) -> String {
    let mut out = String::new();
    let mut depth = 0;
    for ch in text.replace("\\N", "\n").replace("\\n", "\n").chars() {
        match ch {
            '{' | '<' => depth += 1,
            '}' | '>' if depth > 0 => depth -= 1,
            _ if depth == 0 => out.push(ch),
            _ => {}
        }
    }
    out.trim().to_string()
}

/// The cues of a subtitle file as (start µs, end µs, text).
fn cues(file: &str) -> Vec<(i64, i64, String)> {
    let mut out = Vec::new();
    let mut lines = file.trim_start_matches('\u{feff}').lines();
    while let Some(line) = lines.next() {
        let (a, b, text) = if let Some(rest) = line.strip_prefix("Dialogue:") {
            let f: Vec<&str> = rest.splitn(10, ',').collect();
            if f.len() < 10 { continue; }
            (timestamp(f[1]), timestamp(f[2]), clean(f[9]))
        } else if let Some((a, b)) = line.split_once("-->") {
            let text: Vec<&str> = lines.by_ref().take_while(|l| !l.trim().is_empty()).collect();
            (timestamp(a), timestamp(b.split_whitespace().next().unwrap_or("")), clean(&text.join("\n")))
        } else {
            continue;
        };
        if let (Some(a), Some(b)) = (a, b) { out.push((a, b, text)); }
    }
    out
}

fn cue_at(file: &str, t: i64) -> Option<String> {
    cues(file).into_iter().find(|c| c.0 <= t && t < c.1).map(|c| c.2)
}

/// The cues of the unmuted subtitle clips as one SRT file in timeline time, each cue cut to its clip.
fn srt(doc: &Document) -> String {
    let mut all = Vec::new();
    for c in doc.timeline.tracks.iter().filter(|t| !t.muted).flat_map(|t| &t.clips) {
        let Content::Subtitle { text, .. } = &c.content else { continue };
        let shift = c.start - c.source_start;
        for (a, b, line) in cues(text) {
            let (a, b) = ((a + shift).max(c.start), (b + shift).min(c.end()));
            if a < b { all.push((a, b, line)); }
        }
    }
    all.sort_by_key(|c| c.0);
    let ts = |t: i64| format!("{:02}:{:02}:{:02},{:03}", t / 3_600_000_000, t / 60_000_000 % 60, t / 1_000_000 % 60, t / 1000 % 1000);
    all.iter().enumerate().map(|(i, (a, b, text))| format!("{}\n{} --> {}\n{text}\n\n", i + 1, ts(*a), ts(*b))).collect()
}

static RUNNING: AtomicBool = AtomicBool::new(false);
static CANCEL: AtomicBool = AtomicBool::new(false);
static PROGRESS: AtomicI32 = AtomicI32::new(0);
static CHILD: Mutex<Option<Child>> = Mutex::new(None);
/// The source file and time shown at the export's current position.
static POSITION: Mutex<Option<(String, i64)>> = Mutex::new(None);

pub fn progress() -> i32 { PROGRESS.load(SeqCst) }

pub fn cancel() {
    CANCEL.store(true, SeqCst);
    if let Some(child) = CHILD.lock().unwrap_or_else(|e| e.into_inner()).as_mut() { let _ = child.kill(); }
}

pub fn preview() -> Result<Option<Image>, Error> {
    let pos = POSITION.lock().unwrap_or_else(|e| e.into_inner()).clone();
    pos.map(|(path, t)| frame(&path, &probe(&path)?, t, false, Some(160))).transpose()
}

struct Running;
impl Drop for Running {
    fn drop(&mut self) {
        *CHILD.lock().unwrap_or_else(|e| e.into_inner()) = None;
        // A cancel counts from the moment it is asked for, even before the export starts, until the export ends.
        CANCEL.store(false, SeqCst);
        RUNNING.store(false, SeqCst);
    }
}

fn path_of(c: &Clip) -> Option<&str> {
    match &c.content { Content::Video { path, .. } | Content::Image { path } | Content::Audio { path, .. } => Some(path), _ => None }
}

/// µs → seconds.
fn secs(us: i64) -> f64 { us as f64 / 1e6 }

/// A clip property at the clip's time `t` (an ffmpeg expression in seconds): `base`, or its keyframes, each held
/// before the first and after the last and eased between two by the first one's easing.
fn value(c: &Clip, prop: &str, base: f32, t: &str) -> String {
    let mut k: Vec<&Keyframe> = c.keyframes.iter().filter(|k| k.property == prop).collect();
    k.sort_by_key(|k| k.time_us);
    let Some(last) = k.last() else { return base.to_string() };
    let mut e = last.value.to_string();
    for w in k.windows(2).rev() {
        let (a, b) = (secs(w[0].time_us), secs(w[1].time_us));
        let p = format!("(({t}-{a})/{})", (b - a).max(1e-6));
        let eased = match w[0].easing {
            Easing::Linear => p,
            Easing::EaseIn => format!("{p}*{p}"),
            Easing::EaseOut => format!("{p}*(2-{p})"),
            Easing::EaseInOut => format!("{p}*{p}*(3-2*{p})"),
            Easing::Hold => "0".into(),
        };
        e = format!("if(lt({t},{b}),{}+({})*{eased},{e})", w[0].value, w[1].value - w[0].value);
    }
    format!("if(lt({t},{}),{},{e})", secs(k[0].time_us), k[0].value)
}

/// How much of a mask's shape covers the point (x, y) in fractions of the clip's picture: 1 inside, 0 outside, a
/// ramp across the edge as wide as the feather.
fn coverage(m: &Mask, x: f32, y: f32) -> f32 {
    let outside = match m.shape {
        MaskShape::Rect { left, top, right, bottom } => (left - x).max(x - right).max(top - y).max(y - bottom),
        MaskShape::Ellipse { cx, cy, rx, ry } => (((x - cx) / rx).hypot((y - cy) / ry) - 1.0) * rx.min(ry),
    };
    let v = if m.feather > 0.0 { (0.5 - outside / m.feather).clamp(0.0, 1.0) } else if outside <= 0.0 { 1.0 } else { 0.0 };
    if m.inverted { 1.0 - v } else { v }
}

/// The clip's enabled masks, one after another by their operations, as a grey w×h PGM picture (white shows the clip).
fn mask_pgm(masks: &[&Mask], w: u32, h: u32) -> Vec<u8> {
    let mut out = format!("P5\n{w} {h}\n255\n").into_bytes();
    for j in 0..h {
        for i in 0..w {
            let (x, y) = ((i as f32 + 0.5) / w as f32, (j as f32 + 0.5) / h as f32);
            let mut a = if matches!(masks[0].operation, MaskOperation::Add) { 0.0 } else { 1.0f32 };
            for m in masks {
                let v = coverage(m, x, y);
                a = match m.operation { MaskOperation::Add => a.max(v), MaskOperation::Subtract => a.min(1.0 - v), MaskOperation::Intersect => a.min(v) };
            }
            out.push((a * 255.0).round() as u8);
        }
    }
    out
}

/// "#AARRGGBB" → ffmpeg's "0xRRGGBBAA".
fn ff_color(s: &str) -> String {
    let h = s.trim_start_matches('#');
    match (h.len(), h.get(..2), h.get(2..)) { (8, Some(a), Some(rgb)) => format!("0x{rgb}{a}"), _ => format!("0x{h}") }
}

/// Draws the timeline: each picture clip (video, image, text) of the unmuted tracks at its place, a later track's
/// over the earlier ones' with its filters, mask, fades, opacity and Transform, keyframes animating them, on black;
/// the audio clips and the heard video clips' sound of each unmuted track mixed at their places with the track's filters,
/// the tracks mixed.
pub fn export(doc: &Document, output: &str) -> Result<(), Error> {
    if RUNNING.swap(true, SeqCst) { return Err(Error::Io("an export is already running".into())); }
    let _running = Running;
    PROGRESS.store(0, SeqCst);
    let dir = std::env::temp_dir().join(format!("miniter-export-{}", std::process::id()));
    std::fs::create_dir_all(&dir).map_err(|e| Error::Io(e.to_string()))?;
    let done = command(doc, output, &dir).and_then(|(args, total, shown)| run_export(args, total, &shown));
    let _ = std::fs::remove_dir_all(&dir);
    done
}

fn command<'a>(doc: &'a Document, output: &str, dir: &std::path::Path) -> Result<(Vec<String>, i64, Vec<&'a Clip>), Error> {
    let tracks: Vec<&Track> = doc.timeline.tracks.iter().filter(|t| !t.muted).collect();
    let drawn: Vec<&Clip> = tracks.iter().flat_map(|t| &t.clips).filter(|c| c.duration > 0 && match c.content {
        Content::Video { .. } | Content::Image { .. } => path_of(c).is_some(),
        Content::Text { .. } => true,
        _ => false,
    }).collect();
    let sounds: Vec<(&Track, Vec<&Clip>)> = tracks.iter().map(|t| (*t, t.clips.iter()
        .filter(|c| c.duration > 0 && match &c.content {
            Content::Audio { .. } => true,
            // A video clip's own sound, when it is heard and its file has one.
            Content::Video { path, .. } => c.volume > 0.0 && probe(path).is_ok_and(|m| m.has_audio),
            _ => false,
        }).collect::<Vec<_>>()))
        .filter(|(_, c)| !c.is_empty()).collect();
    let total = drawn.iter().copied().chain(sounds.iter().flat_map(|s| s.1.iter().copied())).map(Clip::end).max().unwrap_or(0);
    if total <= 0 { return Err(Error::Media("nothing to export".into())); }
    let p = &doc.export_profile;
    let source = drawn.iter().find_map(|c| match c.content {
        Content::Video { width, height, .. } if width > 0 && height > 0 => Some((width, height)),
        _ => None,
    });
    let (w, h) = match p.resolution {
        Resolution::Source => source.unwrap_or((doc.metadata.width, doc.metadata.height)),
        Resolution::Sd480 => (854, 480),
        Resolution::Hd720 => (1280, 720),
        Resolution::Hd1080 => (1920, 1080),
        Resolution::Uhd4k => (3840, 2160),
        Resolution::Custom { width, height } => (width, height),
    };
    let (w, h) = (w.max(2) / 2 * 2, h.max(2) / 2 * 2);
    let fps = if p.fps > 0.0 { p.fps } else if doc.metadata.fps > 0.0 { doc.metadata.fps } else { 30.0 };
    let file = |name: String, data: &[u8]| -> Result<String, Error> {
        let f = dir.join(name);
        std::fs::write(&f, data).map_err(|e| Error::Io(e.to_string()))?;
        Ok(f.to_string_lossy().into_owned())
    };
    let mut args: Vec<String> = vec!["-v".into(), "error".into(), "-y".into()];
    let mut n = 0;
    let mut input = |args: &mut Vec<String>, pre: &[String], path: &str| {
        args.extend(pre.iter().cloned().chain(["-i".into(), path.into()]));
        n += 1;
        n - 1
    };
    let (total_s, b) = (secs(total), 2);
    let mut graph = if drawn.is_empty() { String::new() } else { format!("color=c=black:s={w}x{h}:r={fps}:d={total_s},format=gbrp[base0];") };
    for (k, c) in drawn.iter().enumerate() {
        let (len, r) = (secs(c.duration), c.rate());
        let src = format!("{:.6}", len * r);
        graph += &match &c.content {
            Content::Text { text, font_size, color, alignment } => {
                let x = match alignment { TextAlignment::Left => "w/20", TextAlignment::Center => "(w-text_w)/2", TextAlignment::Right => "w-text_w-w/20" };
                format!("color=c=black@0:s={w}x{h}:r={fps}:d={len},format=rgba,drawtext=textfile='{}':fontsize={}:fontcolor={}:x={x}:y=(h-text_h)/2,",
                    file(format!("text{k}.txt"), text.as_bytes())?, font_size * h as f32 / 1080.0, ff_color(color))
            }
            content => {
                let pre = if let Content::Image { .. } = content { ["-loop", "1", "-t", &src].map(String::from).to_vec() } else {
                    vec!["-ss".into(), format!("{:.6}", secs(c.source_start.max(0))), "-t".into(), src] };
                let i = input(&mut args, &pre, path_of(c).unwrap());
                let effects: String = match content {
                    Content::Video { filters, .. } => filters.iter().filter(|l| l.enabled).filter_map(|l| effect(&l.filter)).collect(),
                    _ => String::new(),
                };
                format!("[{i}:v]setpts=(PTS-STARTPTS)/{r},{effects}scale={w}:{h}:force_original_aspect_ratio=decrease,setsar=1,")
            }
        };
        graph += &format!("fps={fps},format=gbrap[c{k}];");
        let masks: Vec<&Mask> = c.masks.iter().filter(|m| m.enabled).collect();
        if !masks.is_empty() {
            let i = input(&mut args, &["-loop", "1", "-t", &len.to_string()].map(String::from), &file(format!("mask{k}.pgm"), &mask_pgm(&masks, w, h))?);
            graph += &format!("[{i}:v]format=gray[m{k}];[m{k}][c{k}]scale2ref=w=iw:h=ih[n{k}][d{k}];[d{k}][n{k}]alphamerge[e{k}];");
        }
        graph += &format!("[{}{k}]null{}", if masks.is_empty() { "c" } else { "e" }, fades(c, false));
        if c.keyframes.iter().any(|f| f.property == "opacity") {
            let cmd = format!("0-{} [expr] colorchannelmixer@o{k} aa 'clip({},0,1)';\n", len + 1.0, value(c, "opacity", c.opacity, "T"));
            graph += &format!(",sendcmd=f='{}',colorchannelmixer@o{k}=aa=1", file(format!("opacity{k}.cmd"), cmd.as_bytes())?);
        } else if c.opacity < 1.0 {
            graph += &format!(",colorchannelmixer=aa={}", c.opacity.max(0.0));
        }
        let mut tf = (1.0, 0.0, 0.0, 0.0);
        if let Content::Video { filters, .. } = &c.content {
            for l in filters.iter().filter(|l| l.enabled) {
                if let VideoFilter::Transform { scale, translate_x, translate_y, rotate } = l.filter {
                    tf = (tf.0 * scale, tf.1 + translate_x, tf.2 + translate_y, tf.3 + rotate);
                }
            }
        }
        let moving = c.keyframes.iter().any(|f| ["scale", "translate_x", "translate_y", "rotate"].contains(&f.property.as_str()));
        let at = if moving || tf != (1.0, 0.0, 0.0, 0.0) {
            // The clip on a transparent canvas a border larger than the picture, its corners moved by the transform.
            let t = format!("(in/{fps})");
            let (s, tx, ty) = (value(c, "scale", tf.0, &t), value(c, "translate_x", tf.1, &t), value(c, "translate_y", tf.2, &t));
            let a = format!("({})*PI/180", value(c, "rotate", tf.3, &t));
            let (cw, ch) = (w + 2 * b, h + 2 * b);
            let corners: Vec<String> = [(-1, -1), (1, -1), (-1, 1), (1, 1)].iter().enumerate().map(|(j, (sx, sy))| {
                let (dx, dy) = (sx * cw as i32 / 2, sy * ch as i32 / 2);
                format!("x{j}='{}+({tx})*{w}+({s})*({dx}*cos({a})-({dy})*sin({a}))':y{j}='{}+({ty})*{h}+({s})*({dx}*sin({a})+({dy})*cos({a}))'",
                    cw / 2, ch / 2)
            }).collect();
            graph += &format!(",pad={cw}:{ch}:(ow-iw)/2:(oh-ih)/2:color=black@0,perspective={}:sense=destination:eval={}",
                corners.join(":"), if moving { "frame" } else { "init" });
            format!("x=-{b}:y=-{b}")
        } else {
            "x=(W-w)/2:y=(H-h)/2".into()
        };
        let shift = format!("setpts=PTS-STARTPTS+{}/TB", secs(c.start));
        // Multiply and Screen: the clip over the blend's neutral colour, blended with the picture beneath.
        graph += &match masks.first().map(|m| m.composition) {
            Some(m @ (MaskComposition::Multiply | MaskComposition::Screen)) => {
                let (neutral, mode) = if let MaskComposition::Multiply = m { ("white", "multiply") } else { ("black", "screen") };
                format!("[l{k}];color=c={neutral}:s={w}x{h}:r={fps}:d={len}[u{k}];[u{k}][l{k}]overlay={at}:shortest=1:format=gbrp,{shift}[v{k}];\
                    [base{k}][v{k}]blend=all_mode={mode}:eof_action=pass[base{}];", k + 1)
            }
            _ => format!(",{shift}[l{k}];[base{k}][l{k}]overlay={at}:eof_action=pass:format=gbrp[base{}];", k + 1),
        };
    }
    let mut mixes = String::new();
    for (j, (track, clips)) in sounds.iter().enumerate() {
        let mut ins = String::new();
        for (q, c) in clips.iter().enumerate() {
            let pre = ["-ss".into(), format!("{:.6}", secs(c.source_start.max(0))), "-t".into(), format!("{:.6}", secs(c.duration) * c.rate())];
            let i = input(&mut args, &pre, path_of(c).unwrap());
            let r = c.rate();
            let tempo = if (r - 1.0).abs() > 1e-6 { format!("atempo={},", r.clamp(0.5, 100.0)) } else { String::new() };
            graph += &format!("[{i}:a]asetpts=PTS-STARTPTS,{tempo}volume={},aformat=sample_rates=48000:channel_layouts=stereo{},adelay={}S:all=1[a{j}_{q}];",
                c.volume, fades(c, true), c.start * 48 / 1000);
            ins += &format!("[a{j}_{q}]");
        }
        let (first, last) = (secs(clips[0].start), secs(clips.iter().map(|c| c.end()).max().unwrap_or(0)));
        let mut mix = String::new();
        for f in &track.audio_filters {
            mix += &match f {
                AudioFilter::FadeIn { duration_us } => format!(",afade=t=in:st={first}:d={}", secs(*duration_us)),
                AudioFilter::FadeOut { duration_us } => {
                    let d = secs(*duration_us).min(last - first);
                    format!(",afade=t=out:st={}:d={d}", last - d)
                }
                AudioFilter::Normalize => ",loudnorm,aformat=sample_rates=48000:channel_layouts=stereo".into(),
            };
        }
        graph += &format!("{ins}amix=inputs={}:normalize=0{mix}[t{j}];", clips.len());
        mixes += &format!("[t{j}]");
    }
    if !sounds.is_empty() { graph += &format!("{mixes}amix=inputs={}:normalize=0,apad=whole_dur={total_s}[aout];", sounds.len()); }
    let subs = srt(doc);
    let mode = if subs.is_empty() || drawn.is_empty() { SubtitleMode::None } else { p.subtitle_mode };
    let sub_file = if matches!(mode, SubtitleMode::None) { String::new() } else { file("subs.srt".into(), subs.as_bytes())? };
    let burn = match mode { SubtitleMode::Burn => format!(",subtitles={sub_file}"), _ => String::new() };
    if !drawn.is_empty() { graph += &format!("[base{}]format=yuv420p{burn}[vout]", drawn.len()); }
    let subs_input = if let SubtitleMode::Soft = mode { input(&mut args, &[], &sub_file) } else { 0 };
    args.extend(["-filter_complex".into(), graph.trim_end_matches(';').into()]);
    let webm = output.to_lowercase().ends_with(".webm");
    let crf = (51.0 - p.quality.clamp(0.0, 100.0) as f64 * 0.33).round() as i32;
    if !drawn.is_empty() {
        let codec = if webm { "libvpx-vp9" } else { "libx264" };
        args.extend(["-map", "[vout]", "-c:v", codec, "-preset", "veryfast", "-b:v", "0", "-crf"].map(String::from));
        args.push(crf.to_string());
    }
    if !sounds.is_empty() {
        args.extend(["-map", "[aout]", "-c:a", if webm { "libopus" } else { "aac" }].map(String::from));
    }
    if let SubtitleMode::Soft = mode {
        let codec = if webm { "webvtt" } else if output.to_lowercase().ends_with(".mkv") { "srt" } else { "mov_text" };
        args.extend(["-map".into(), format!("{subs_input}:s"), "-c:s".into(), codec.into()]);
    }
    args.extend(["-progress", "pipe:1", "-nostats", output].map(String::from));
    let shown = if drawn.is_empty() { sounds.iter().flat_map(|s| s.1.iter().copied()).collect() } else { drawn };
    Ok((args, total, shown))
}

/// The ffmpeg filter of a video filter, with a trailing comma.
fn effect(f: &VideoFilter) -> Option<String> {
    Some(match f {
        VideoFilter::Brightness { value } => format!("eq=brightness={value},"),
        VideoFilter::Contrast { value } => format!("eq=contrast={value},"),
        VideoFilter::Saturation { value } => format!("eq=saturation={value},"),
        VideoFilter::Blur { radius } if *radius > 0.0 => format!("gblur=sigma={radius},"),
        VideoFilter::Sharpen { amount } => format!("unsharp=5:5:{amount},"),
        VideoFilter::Grayscale => "hue=s=0,".into(),
        VideoFilter::Sepia => "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131,".into(),
        _ => return None,
    })
}

/// The clip's fade in and fade out (of its alpha for a picture), with a leading comma.
fn fades(c: &Clip, audio: bool) -> String {
    let len = secs(c.duration);
    let d = |t: &Option<Transition>| t.as_ref().map(|t| secs(t.duration_us).min(len));
    let (a, alpha) = if audio { ("a", "") } else { ("", ":alpha=1") };
    let mut s = String::new();
    if let Some(d) = d(&c.transition_in) { s += &format!(",{a}fade=t=in:st=0:d={d}{alpha}"); }
    if let Some(d) = d(&c.transition_out) { s += &format!(",{a}fade=t=out:st={}:d={d}{alpha}", len - d); }
    s
}

fn run_export(args: Vec<String>, total: i64, shown: &[&Clip]) -> Result<(), Error> {
    let mut child = Command::new("ffmpeg").args(&args).stdin(Stdio::null()).stdout(Stdio::piped()).stderr(Stdio::piped())
        .spawn().map_err(|e| Error::Io(format!("cannot run ffmpeg: {e}")))?;
    let (out, mut err) = (child.stdout.take().unwrap(), child.stderr.take().unwrap());
    *CHILD.lock().unwrap_or_else(|e| e.into_inner()) = Some(child);
    if CANCEL.load(SeqCst) { cancel(); }
    let errors = std::thread::spawn(move || { let mut s = String::new(); let _ = err.read_to_string(&mut s); s });
    for line in BufReader::new(out).lines().map_while(Result::ok) {
        let Some(t) = line.strip_prefix("out_time_us=").and_then(|v| v.parse::<i64>().ok()) else { continue };
        PROGRESS.store((t * 100 / total).clamp(0, 99) as i32, SeqCst);
        // The topmost clip with a file at t; past the clips (a gap, the end) the last one stays.
        if let Some(c) = shown.iter().rev().find(|c| c.start <= t && t < c.end() && path_of(c).is_some()) {
            *POSITION.lock().unwrap_or_else(|e| e.into_inner()) =
                Some((path_of(c).unwrap().to_string(), c.source_start + ((t - c.start) as f64 * c.rate()) as i64));
        }
    }
    let status = CHILD.lock().unwrap_or_else(|e| e.into_inner()).take().map(|mut c| c.wait());
    let errors = errors.join().unwrap_or_default();
    if CANCEL.load(SeqCst) { return Err(Error::Cancelled); }
    match status {
        Some(Ok(s)) if s.success() => { PROGRESS.store(100, SeqCst); Ok(()) }
        _ => Err(Error::Media(format!("ffmpeg failed: {}", errors.trim().lines().last().unwrap_or("")))),
    }
}
